package co.torvavel

import co.torvavel.context.CallClientSharedContext
import co.torvavel.model.customtrack.CustomVideoSource
import co.torvavel.webrtc.VideoTrack
import java.util.UUID

/**
 * Wrapper on [VideoTrack]  which automatically calls [CustomVideoSource.internalInit()]
 */
class CustomVideoSourceTrack(id: UUID, private val source: CustomVideoSource) {

    /**
     * The [VideoTrack] fed with the frames of the [CustomVideoSource]
     */
    val track: VideoTrack

    /**
     * Needs CallClientSharedContext.peerConnectionFactory to be set first; if it is null, the !!
     * throws and construction fails.
     */
    init {
        val peerConnectionFactory = CallClientSharedContext.peerConnectionFactory!!
        val videoSource = peerConnectionFactory.createVideoSource(
            /* isScreenCast = */ false, /* alignTimestamps = */ false,
        )
        // The capturer is marked as started before the observer reaches the source, so frames the
        // source delivers during init are not dropped.
        videoSource.getCapturerObserver().onCapturerStarted( /* success = */true)
        val observer = videoSource.getCapturerObserver()
        source.internalInit(
            id,
            observer
        )
        // The track id is the same UUID passed to the source, which keeps the source and the track
        // matched.
        track = peerConnectionFactory.createVideoTrack(id.toString(), videoSource)
    }
}
