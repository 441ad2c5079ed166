/*
 * Builds an audio track backed by a natively created custom audio source, and hooks the given
 * CustomAudioSource to that native source through a frame consumer so pushed frames reach the
 * track. release() undoes this by detaching the consumer, then disposing the track and then the
 * source.
 */
package co.torvavel

import co.torvavel.context.CallClientSharedContext
import co.torvavel.model.customtrack.CustomAudioSource
import co.torvavel.webrtc.AudioSource
import co.torvavel.webrtc.AudioTrack
import java.util.UUID

class CustomAudioTrackResources(trackID: UUID, private val customSource: CustomAudioSource) {

    val audioTrack: AudioTrack

    // Guards the release of the track and source
    private val lock = Any()
    private var audioSource: AudioSource? = null

    init {
        val factory = CallClientSharedContext.peerConnectionFactory!!

        // Native pointer to the newly created custom audio source
        val nativeAudioSrcPointer = CallClientSharedContext.createCustomAudioSource()

        // A zero pointer means native creation failed, so construction stops before any track
        // exists or any consumer is attached.
        if (nativeAudioSrcPointer == 0L) {
            throw Exception("Native audio src pointer was null")
        }

        // fill in out audio track wrapper
        this.audioSource = AudioSource(nativeAudioSrcPointer)
        // The track is created over the wrapper of the native source, so the source must outlive
        // the track and is disposed after it in release().
        this.audioTrack = factory.createAudioTrack(trackID.toString(),this.audioSource)

        // attach consumer
        customSource.attachFrameConsumer(
            CustomAudioTrackResourcesFrameConsumer(
                this,
                nativeAudioSrcPointer
            )
        )
    }

    fun release() {
        synchronized(this.lock) {
            // audioSource doubles as the released flag: once it is nulled, later release() calls
            // do nothing, so dispose runs at most once.
            if (this.audioSource != null) {
                this.customSource.detachFrameConsumer()
                this.audioTrack.dispose()
                this.audioSource!!.dispose()
                this.audioSource = null
            }
        }
    }

}
