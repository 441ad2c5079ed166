/*
 * Captures the device screen through a media projection and feeds the frames to a WebRTC capturer
 * observer, resizing the capture whenever the screen dimensions change. The caller must call
 * initialize before startCapture, stopCapture or dispose, because those methods dereference the
 * SurfaceTextureHelper stored there. Two sources trigger a resize: the projection's content-resize
 * callback and an orientation listener. Both measure the screen, compare the result with
 * appliedFormat, and call applyCaptureFormat only on a real change. While capturing, a
 * self-rescheduling task on the helper's handler forces frames when the screen is static.
 * stopCapture cancels that task, disables the listener and stops the capturer, and it does this at
 * most once.
 */
package co.torvavel.util

import android.content.Context
import android.content.Intent
import android.hardware.display.VirtualDisplay
import android.media.projection.MediaProjection
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log
import android.view.OrientationEventListener
import android.view.Surface
import android.view.WindowManager
import co.torvavel.StaticCallClient
import co.torvavel.internal.screen.DailyScreenCapturerAndroid
import co.torvavel.webrtc.CapturerObserver
import co.torvavel.webrtc.ScreenCapturerAndroid
import co.torvavel.webrtc.SurfaceTextureHelper

internal class ScreenVideoCapturer(
    private val appContext: Context,
    mediaProjectionPermissionResultData: Intent,
    private val onScreenCapturerEnded: () -> Unit
) {
    private val tag = "ScreenVideoCapturer"
    private val windowManager = appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    /**
     * Set on the first stopCapture run, so any later stopCapture call only logs and returns.
     */
    private var stopped = false
    /**
     * Holds the last size handed to the capturer or the virtual display. New measurements are
     * compared against it so that an unchanged size is not applied again.
     */
    private var appliedFormat: CaptureDimensions? = null

    private val frameRate = 30
    /**
     * Stays null until initialize runs, so the !! uses in startCapture, stopCapture and dispose
     * throw if initialize was skipped.
     */
    private var textureHelper: SurfaceTextureHelper? = null;

    // Forces a frame whenever no new frame was captured since the previous check
    private val staticFrameInjectionRunnable = object : Runnable {
        // Captured-frame count seen at the previous check, 200 ms earlier.
        private var lastCapturedFrames = 0L
        override fun run() {
            val capturedFrames = capturer.numCapturedFrames
            // An advance of 0 or 1 frames counts as stalled. For example, 120 frames at the last
            // check and 121 now gives 1, so a frame is forced; 126 now gives 6, so none is.
            if (capturedFrames - lastCapturedFrames <= 1) {
                textureHelper?.forceFrame()
            }
            lastCapturedFrames = capturedFrames
            // Re-posts itself every 200 ms until stopCapture removes it from this handler.
            textureHelper?.handler?.postDelayed(this, 200)
        }
    }

    /**
     * onStop reports the end of the projection through onScreenCapturerEnded, and content resizes
     * re-measure the screen rather than using the reported width and height.
     */
    private val capturer = DailyScreenCapturerAndroid(mediaProjectionPermissionResultData, object: MediaProjection.Callback() {
        override fun onStop() {
            Log.i(tag, "Media projection stopped.")
            onScreenCapturerEnded()
        }

        override fun onCapturedContentResize(width: Int, height: Int) {
            Log.i(tag, "Media projection onCapturedContentResize $width x $height.")
            try {
                val screenSize = measureScreenSize()
                // The size is reapplied only when nothing has been applied yet or when the
                // measured width or height differs. Exceptions from measuring or from the
                // reflective resize are logged and swallowed.
                if (appliedFormat == null || !(screenSize.width == appliedFormat!!.width && screenSize.height == appliedFormat!!.height)) {
                    appliedFormat = screenSize
                    applyCaptureFormat(screenSize)
                } else {
                    Log.i(tag, "Already applied the selected dimension!")
                }
            } catch (e: Exception) {
                Log.e(tag, "Failed when trying to change the capture format!")
            }
        }

        override fun onCapturedContentVisibilityChanged(isVisible: Boolean) {
            Log.i(tag, "Media projection onCapturedContentVisibilityChanged ${isVisible}.")
        }
    });

    /**
     * The last configuration orientation seen. The listener acts only when this value changes, not
     * on every sensor angle update.
     */
    private var orientation = appContext.resources.configuration.orientation
    private val orientationListener =object : OrientationEventListener(appContext) {
        // The sensor angle argument is ignored. Only a change in the configuration orientation,
        // such as portrait to landscape, leads to a re-measure and a possible resize.
        override fun onOrientationChanged(orientation: Int) {
            val currentOrientation = appContext.resources.configuration.orientation
            if (this@ScreenVideoCapturer.orientation == currentOrientation) {
                return
            } else {
                this@ScreenVideoCapturer.orientation = currentOrientation
            }
            try {
                val screenSize = measureScreenSize()
                if (appliedFormat == null || !(screenSize.width == appliedFormat!!.width && screenSize.height == appliedFormat!!.height)) {
                    appliedFormat = screenSize
                    applyCaptureFormat(screenSize)
                } else {
                    Log.i(tag, "Already applied the selected dimension!")
                }
            } catch (e: Exception) {
                Log.e(tag, "Failed when trying to change the capture format!")
            }
        }
    }

    init {
        // The listener is enabled only when the device can detect orientation; otherwise only the
        // projection's resize callback changes the format.
        if (orientationListener.canDetectOrientation()) {
            orientationListener.enable()
        }
    }
    /**
     * Sets the helper's texture size first, then resizes the projection's virtual display and
     * points it at a new Surface over the same SurfaceTexture, so that frames arrive at the new
     * size.
     */
    private fun applyCaptureFormat(capture: CaptureDimensions) {
        Log.i(tag, "Changing the screen capture format.")
        // The virtual display is not exposed by ScreenCapturerAndroid, so it is read by reflection
        val field = ScreenCapturerAndroid::class.java.getDeclaredField("virtualDisplay")
        // getDeclaredField throws when the field is absent instead of returning null, and both
        // callers catch that. get needs capturer to be a ScreenCapturerAndroid instance.
        field?.setAccessible(true)
        val virtualDisplay = field?.get(capturer)
        Log.i(tag, "SetTextureSize ${capture.width} x ${capture.height}")
        textureHelper?.setTextureSize(capture.width, capture.height)
        (virtualDisplay as? VirtualDisplay)?.let {
            // The third argument of VirtualDisplay.resize is the density in dpi.
            it.resize(capture.width, capture.height, 400)
            it.setSurface(Surface(textureHelper?.surfaceTexture))
        }
    }

    /**
     * Records the measured size as appliedFormat before starting, so a resize callback that
     * reports the same size is skipped. Frames are requested at 30 fps, and the static-frame task
     * first runs 200 ms later.
     */
    fun startCapture() {
        val screenSize = measureScreenSize()
        appliedFormat = screenSize
        capturer.startCapture(screenSize.width, screenSize.height, frameRate)
        textureHelper!!.handler.postDelayed(staticFrameInjectionRunnable, 200)
    }

    @Suppress("DEPRECATION")
    private fun measureScreenSize(): CaptureDimensions {
        // Before API 30 the real metrics of the default display give the pixel size; from API 30
        // the maximum window bounds are used instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getRealMetrics(displayMetrics)
            val screenWidth = displayMetrics.widthPixels
            val screenHeight = displayMetrics.heightPixels
            return CaptureDimensions(screenWidth, screenHeight)
        } else {
            val width = windowManager.maximumWindowMetrics.bounds.width()
            val height = windowManager.maximumWindowMetrics.bounds.height()
            Log.i(tag, "Current window metrics $width x $height")
            return CaptureDimensions(width, height)
        }
    }

    fun dispose() {
        // Disposal runs on the helper's handler thread, after anything already queued there, such
        // as a pending stopCapture.
        textureHelper!!.handler.post { capturer.dispose() }
    }

    /**
     * Must run before startCapture. The helper stored here supplies the handler, texture size and
     * surface for all later calls.
     */
    fun initialize(surfaceTextureHelper: SurfaceTextureHelper?, capturerObserver: CapturerObserver?) {
        textureHelper = surfaceTextureHelper
        capturer.initialize(surfaceTextureHelper, appContext, capturerObserver)
    }

    fun stopCapture() {
        // Runs on the helper's handler thread, the same thread as the static-frame task, so
        // removing the task there leaves no run in progress that could re-post it.
        textureHelper!!.handler.post {
            if (stopped) {
                Log.i(tag, "ScreenVideoCapturer has already stopped")
                return@post
            }
            stopped = true
            textureHelper!!.handler.removeCallbacks(staticFrameInjectionRunnable)
            orientationListener.disable()
            capturer.stopCapture()
            Log.i(tag, "Stopping to inject new frames.")
        }
    }

    companion object {
        /**
         * The user or the system ended the media projection: the screen source and capturer go.
         */
        fun onScreenCapturerEnded() = StaticCallClient.disposeScreenVideoSource()
    }
}
