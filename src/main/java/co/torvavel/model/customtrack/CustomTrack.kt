/*
 * Lets the app feed its own audio and video into a call. Each source holds the link the call hands
 * it. An audio source gets a frame consumer through attach and detach. A video source gets its
 * track id and capturer observer through internalInit. Subclasses push frames through whatever is
 * currently held.
 */
package co.torvavel.model.customtrack

import android.view.Surface
import co.torvavel.CustomAudioTrackResourcesFrameConsumer
import co.torvavel.webrtc.CapturerObserver
import java.util.UUID

data class CustomTrackName(val name: String)

/**
 * An audio source the app feeds; the call takes its frames through the attached consumer.
 */
abstract class CustomAudioSource {
    /**
     * Null before attach and after detach, so a subclass has to check it before handing over a
     * frame.
     */
    protected var frameConsumer: CustomAudioTrackResourcesFrameConsumer? = null
        private set

    fun attachFrameConsumer(consumer: CustomAudioTrackResourcesFrameConsumer) {
        frameConsumer = consumer
    }

    fun detachFrameConsumer() {
        frameConsumer = null
    }
}

/**
 * A video source the app feeds; its frames go to the observer of the track it was given to.
 */
abstract class CustomVideoSource {
    protected var trackId: UUID? = null
        private set
    protected var capturerObserver: CapturerObserver? = null
        private set

    /**
     * Later calls overwrite both values, and nothing in this class clears them again.
     */
    fun internalInit(id: UUID, observer: CapturerObserver) {
        trackId = id
        capturerObserver = observer
    }
}

/**
 * A custom video source drawn on a surface; the surface is null once the source is released.
 */
abstract class CustomVideoSourceSurface : CustomVideoSource() {
    /**
     * Volatile, so a surface that a subclass sets or clears on one thread is seen by readers on
     * other threads.
     */
    @Volatile
    var surfaceOrNull: Surface? = null
        protected set
}
