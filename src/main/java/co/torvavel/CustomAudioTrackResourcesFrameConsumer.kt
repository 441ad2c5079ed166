package co.torvavel

/**
 * Takes the frames of a custom audio source for the native source it was made for.
 */
class CustomAudioTrackResourcesFrameConsumer(
    private val resources: CustomAudioTrackResources,
    private val nativeAudioSrcPointer: Long,
)
