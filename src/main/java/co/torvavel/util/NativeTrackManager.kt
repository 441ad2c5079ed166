/*
 * Ties a MediaStreamTrack to a native WebRTC video track while a renderer is active. Setting track
 * releases the old native track. It acquires the new one only when the listener reports an active
 * renderer. acquireNativeTrack and releaseNativeTrack may also be called directly. The listener
 * hears of each native track after it is created and before it is freed.
 */
package co.torvavel.util

import android.content.Context
import co.torvavel.model.MediaStreamTrack
import co.torvavel.nativeAcquireVideoTrack
import co.torvavel.nativeReleaseVideoTrack
import org.webrtc.VideoTrack

/**
 * Holds the native video track behind a MediaStreamTrack while a renderer shows it.
 */
class NativeTrackManager(private val context: Context, private val listener: Listener) {

    interface Listener {
        fun isRendererActive(): Boolean
        fun onTrackAcquired(track: VideoTrack)
        fun onTrackReleaseImminent(track: VideoTrack)
    }

    private var nativeTrack: VideoTrack? = null
    private var nativeTrackPointer = 0L

    var track: MediaStreamTrack? = null
        set(value) {
            // An equal track does nothing, so setting the same value twice keeps the current
            // native track.
            if (field == value) return
            releaseNativeTrack()
            field = value
            if (listener.isRendererActive()) acquireNativeTrack()
        }

    fun acquireNativeTrack() {
        // Returns when a track is already held, so repeated calls never acquire a second native
        // track.
        if (nativeTrack != null) return
        val id = track?.id ?: return
        val pointer = nativeAcquireVideoTrack(id)
        // A zero pointer means nothing was acquired, so no track is stored and the listener is not
        // told.
        if (pointer == 0L) return
        nativeTrackPointer = pointer
        nativeTrack = VideoTrack(pointer).also(listener::onTrackAcquired)
    }

    fun releaseNativeTrack() {
        val current = nativeTrack ?: return
        // The listener is told before the native release, so it can stop using the track while the
        // native object still exists.
        listener.onTrackReleaseImminent(current)
        nativeTrack = null
        nativeReleaseVideoTrack(nativeTrackPointer)
        nativeTrackPointer = 0L
    }
}
