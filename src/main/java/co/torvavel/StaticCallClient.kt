/*
 * Manages the process-wide camera, screen-share and audio sources held in CallClient's shared
 * fields, and adds WebRTC tracks built on them to native media streams. getUserMedia decodes JSON
 * constraints and either reuses the current camera source or tears it down and rebuilds it,
 * choosing a device by id and facing mode. It then adds a fresh video and audio track to the
 * stream, and disposes any source whose constraints are absent. getDisplayMedia does the same for
 * screen capture and clears partial state on failure. The instance also acts as a camera events
 * handler, forwarding only disconnects.
 */
package co.torvavel

import android.util.Log
import co.torvavel.context.CallClientSharedContext
import co.torvavel.internal.camera.BanubaVideoProcessor
import co.torvavel.internal.camera.Camera1Enumerator
import co.torvavel.internal.camera.Camera2Enumerator
import co.torvavel.internal.camera.CameraVideoCapturer
import co.torvavel.model.MediaConstraints
import co.torvavel.settings.FacingMode
import co.torvavel.util.EglUtils
import co.torvavel.util.ScreenVideoCapturer
import co.torvavel.webrtc.DefaultVideoDecoderFactory
import co.torvavel.webrtc.MediaStream
import co.torvavel.webrtc.SurfaceTextureHelper
import java.util.UUID
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Contains helper functions to setup/dispose of video capturers.
 */
class StaticCallClient : CameraVideoCapturer.CameraEventsHandler {

    companion object {
        @JvmStatic
        fun disposeVideoSource() {
            // Capture is stopped before the capturer is disposed, then the source and processor
            // are disposed. Each field is nulled so the next getUserMedia sees no source and
            // rebuilds; a step is skipped when its field is already null.
            Log.i("StaticCallClient", "Disposing of video source/capturer")
            CallClient.videoCapturer?.stopCapture()
            CallClient.videoCapturer?.dispose()
            CallClient.videoCapturer = null
            CallClient.videoSource?.dispose()
            CallClient.videoSource = null
            CallClient.videoProcessor?.close()
            CallClient.videoProcessor = null
        }

        @JvmStatic
        fun disposeScreenVideoSource() {
            // Same teardown order as the camera path, but screen sharing has no video processor.
            Log.i("StaticCallClient", "Disposing of screen video source/capturer")
            CallClient.screenVideoCapturer?.stopCapture()
            CallClient.screenVideoCapturer?.dispose()
            CallClient.screenVideoCapturer = null
            CallClient.screenVideoSource?.dispose()
            CallClient.screenVideoSource = null
        }

        @JvmStatic
        fun matchesFacingMode(facingMode: FacingMode?, isFrontCamera: Boolean) = when {
            facingMode == null -> true
            facingMode == FacingMode.user -> isFrontCamera
            else -> !isFrontCamera
        }

        @JvmStatic
        fun getUserMedia(streamNativePointer: Long, jsonConstraints: String) {
            // Throws if the shared factory has not been set up yet.
            val peerConnectionFactory = CallClientSharedContext.peerConnectionFactory!!
            val stream = MediaStream(streamNativePointer)
            Log.d("StaticCallClient", "json constraints: $jsonConstraints")
            val mediaConstraints = CallClient.json.decodeFromString<MediaConstraints>(jsonConstraints)
            Log.d("StaticCallClient", "getUserMedia media constraints: $mediaConstraints")

            // The previous constraints are kept for the comparisons below. The shared field is
            // overwritten before any work, so if a later step throws, the next call compares
            // against these new constraints.
            val oldVideoConstraints = CallClient.videoConstraints
            CallClient.videoConstraints = mediaConstraints.video

            if (mediaConstraints.video != null) {
                // True when there is no source or capturer, or when earlier constraints exist and
                // any of width, height, deviceId, frameRate, aspectRatio, facingMode or
                // dailyVideoProcessor differs. With no earlier constraints but a live source and
                // capturer, the source is reused. Torch and zoom are left out because they are
                // applied to a live capturer below.
                val mustCreateNewVideoSource =
                    // If there is no video source or capturer yet
                    CallClient.videoSource == null || CallClient.videoCapturer == null ||
                            // We need to recreate the video source if up-front config constraints
                            // have changed
                            (oldVideoConstraints != null &&
                                    mediaConstraints.video.width == oldVideoConstraints.width &&
                                    mediaConstraints.video.height == oldVideoConstraints.height &&
                                    mediaConstraints.video.deviceId == oldVideoConstraints.deviceId &&
                                    mediaConstraints.video.frameRate == oldVideoConstraints.frameRate &&
                                    mediaConstraints.video.aspectRatio == oldVideoConstraints.aspectRatio &&
                                    mediaConstraints.video.facingMode == oldVideoConstraints.facingMode &&
                                    mediaConstraints.video.dailyVideoProcessor == oldVideoConstraints.dailyVideoProcessor).not()
                // Whole constraint objects are compared, so going from null to any torch value
                // counts as a change.
                val mustChangeTorchMode =
                    mediaConstraints.video.torch != oldVideoConstraints?.torch
                // exact wins over ideal; with neither set, the torch is off.
                val wantsTorch =
                    mediaConstraints.video.torch?.exact ?: mediaConstraints.video.torch?.ideal ?: false
                val mustSetZoomRatio =
                    mediaConstraints.video.zoomRatio != oldVideoConstraints?.zoomRatio
                // Can be null, and null is still passed on to setZoom.
                val desiredZoomRatio =
                    mediaConstraints.video.zoomRatio?.exact ?: mediaConstraints.video.zoomRatio?.ideal

                val videoSource = if (mustCreateNewVideoSource) {
                    Log.i("StaticCallClient", "Recreating video source")
                    // The context is fetched before disposeVideoSource, so a missing context
                    // throws while the old source is still intact.
                    val androidContext = CallClient.contextLeak.get() ?: throw Exception("Missing context")
                    disposeVideoSource()
                    // Only an exact device id is honoured, while only an ideal facing mode is
                    // read.
                    val desiredDeviceId = mediaConstraints.video.deviceId?.exact
                    val desiredFacingMode = mediaConstraints.video.facingMode?.ideal
                    val desiredFrameRate = mediaConstraints.video.frameRate
                    val desiredWidth = mediaConstraints.video.width
                    val desiredHeight = mediaConstraints.video.height

                    var deviceName: String? = null
                    // First, prefer the specific device ID
                    val deviceNames: Array<String>

                    run {
                        // Camera2 is used when supported, otherwise Camera1. The chosen enumerator
                        // is stored in CallClient because isFrontFacing and createCapturer are
                        // called through that field below.
                        val enumerator = if (Camera2Enumerator.isSupported(CallClient.contextLeak.get()))
                            Camera2Enumerator(CallClient.contextLeak.get())
                        else
                            Camera1Enumerator()
                        CallClient.enumerator = enumerator
                        deviceNames = enumerator.deviceNames

                        var matchesConstraints = false
                        // The requested id is taken only if it is listed and its facing matches
                        // desiredFacingMode; a null mode accepts any facing.
                        if (desiredDeviceId != null) {
                            if (deviceNames.contains(desiredDeviceId)) {
                                matchesConstraints = matchesFacingMode(
                                    desiredFacingMode,
                                    CallClient.enumerator.isFrontFacing(desiredDeviceId)
                                )
                                if (matchesConstraints) deviceName = desiredDeviceId
                            }
                        }
                        // Fallback picks the first camera matching the desired facing, defaulting
                        // to front (user), and then the first camera of any kind. Example:
                        // requested id absent and no facing mode, with [back, front] → front. An
                        // empty list leaves deviceName null.
                        if (!matchesConstraints) {
                            // If our device type doesn't match the constraints, find the one
                            // that matches and then create a video source
                            for (name in deviceNames) {
                                if (matchesFacingMode(
                                        desiredFacingMode ?: FacingMode.user,
                                        CallClient.enumerator.isFrontFacing(name)
                                    )
                                ) {
                                    deviceName = name
                                    break
                                }
                            }
                            deviceName = deviceName ?: deviceNames.firstOrNull()
                        }
                    }
                    // With no device name, no capturer is made; the source below is still created
                    // but nothing feeds it.
                    val videoCapturer = deviceName?.let { name ->
                        CallClient.videoCapturer?.stopCapture()
                        CallClient.videoCapturer?.dispose()
                        CallClient.videoCapturer = null
                        CallClient.enumerator.createCapturer(name, CallClient.staticClient)
                    }
                    CallClient.videoCapturer = videoCapturer
                    val newVideoSource = peerConnectionFactory.createVideoSource(false, true)
                    // A new capturer always gets torch and zoom applied, whatever
                    // mustChangeTorchMode and mustSetZoomRatio say.
                    CallClient.videoCapturer?.setTorch(wantsTorch)
                    CallClient.videoCapturer?.setZoom(desiredZoomRatio)
                    // The processor is built only when dailyVideoProcessor is set, and then its
                    // data is required or this throws. The processor is given the new source's
                    // observer, so frames go through it before reaching the source.
                    val videoProcessor = mediaConstraints.video.dailyVideoProcessor?.let {
                        BanubaVideoProcessor(
                            androidContext,
                            it,
                            mediaConstraints.video.dailyVideoProcessorData
                                ?: throw Exception("Missing video processor token"),
                            newVideoSource.capturerObserver
                        )
                    }
                    // Stored so disposeVideoSource can close it later.
                    videoProcessor?.let { it ->
                        CallClient.videoProcessor = it
                    }
                    // The capturer feeds the processor's observer when a processor exists,
                    // otherwise the source's observer directly.
                    CallClient.videoCapturer?.initialize(
                        CallClient.surfaceTextureHelper,
                        androidContext,
                        videoProcessor?.capturerObserver ?: newVideoSource.capturerObserver
                    )
                    CallClient.videoCapturer?.let {
                        // An unset ideal becomes Int.MAX_VALUE. The ideal frame rate is truncated
                        // by toInt(), e.g. 29.97 → 29.
                        it.changeCaptureFormat(
                            desiredWidth?.ideal ?: Int.MAX_VALUE,
                            desiredHeight?.ideal ?: Int.MAX_VALUE,
                            desiredFrameRate?.ideal?.toInt() ?: Int.MAX_VALUE
                        )
                    }
                    CallClient.videoSource = newVideoSource
                    newVideoSource
                } else {
                    // Only update the torch mode and zoom if they changed since last time
                    Log.i("StaticCallClient", "Using existing video source")
                    // The !! holds because reaching this branch means mustCreateNewVideoSource was
                    // false, which requires a non-null capturer and source.
                    if (mustChangeTorchMode) {
                        CallClient.videoCapturer!!.setTorch(wantsTorch)
                    }
                    if (mustSetZoomRatio) {
                        CallClient.videoCapturer!!.setZoom(desiredZoomRatio)
                    }
                    CallClient.videoSource
                }
                // Every call makes a new track with a random UUID id, so several streams can share
                // the one camera source.
                val videoTrack = peerConnectionFactory.createVideoTrack(
                    UUID.randomUUID().toString(),
                    videoSource
                )
                stream.addTrack(videoTrack)
            } else {
                // No video constraints means the camera capturer, source and processor are all
                // torn down.
                disposeVideoSource()
            }
            // The audio source is created once and shared, while each call adds its own new track.
            if (mediaConstraints.audio != null) {
                // Reuse the existing audio source if there is one
                val audioSrc = CallClient.audioSource
                    ?: peerConnectionFactory.createAudioSource(co.torvavel.webrtc.MediaConstraints())
                        .also { CallClient.audioSource = it }
                val audioTrack =
                    peerConnectionFactory.createAudioTrack(UUID.randomUUID().toString(), audioSrc)
                stream.addTrack(audioTrack)
            } else {
                // No audio constraints disposes the shared audio source so the next audio request
                // creates a new one.
                CallClient.audioSource?.dispose()
                CallClient.audioSource = null
            }
        }
    }

    @Synchronized
    fun createVideoDecoderFactory(): DefaultVideoDecoderFactory {
        // Built on the shared EglUtils EGL context.
        return DefaultVideoDecoderFactory(EglUtils.eglBase.eglBaseContext)
    }

    @Synchronized
    fun createEncoderFactory(): CallClient.DailyEncoderFactory {
        return CallClient.DailyEncoderFactory()
    }

    @Synchronized
    fun logVersion() {
        Log.d("StaticCallClient", "VERSION_NAME is 0.34.0")
    }

    @Synchronized
    fun getDisplayMedia(streamNativePointer: Long): Boolean {
        Log.i("StaticCallClient", "getDisplayMedia invoked")
        return try {
            val stream = MediaStream(streamNativePointer)
            val peerConnectionFactory = CallClientSharedContext.peerConnectionFactory!!
            val androidContext = CallClient.contextLeak.get()!!
            val mediaProjectionData = CallClient.mediaProjectionData.get()!!
            CallClient.screenVideoCapturer =
                ScreenVideoCapturer(androidContext, mediaProjectionData, ScreenCapturerEndedHandler)
            val screenShareVideoSource = peerConnectionFactory.createVideoSource(true, false)
            // Each call creates its own SurfaceTextureHelper on the shared EGL context for the
            // screen capturer's frames.
            val capturerHandler = SurfaceTextureHelper.create(
                "ScreenVideoCapturerThread",
                EglUtils.eglBase.eglBaseContext
            )
            CallClient.screenVideoCapturer?.initialize(capturerHandler, screenShareVideoSource.capturerObserver)
            CallClient.screenVideoSource = screenShareVideoSource
            val videoTrack =
                peerConnectionFactory.createVideoTrack(
                    UUID.randomUUID().toString(),
                    screenShareVideoSource
                )
            // Capture starts before the track is added to the stream.
            CallClient.screenVideoCapturer?.startCapture()
            stream.addTrack(videoTrack)
            true
        } catch (exception: Exception) {
            Log.e("StaticCallClient", "Failed to getDisplayMedia", exception)
            disposeScreenVideoSource()
            false
        }
    }

    @Synchronized
    fun requestUserMedia(streamNativePointer: Long, jsonConstraints: String) {
        try {
            getUserMedia(streamNativePointer, jsonConstraints)
        } catch (exception: Throwable) {
            Log.e("CallClient", "Exception in getUserMedia", exception)
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(
                Thread.currentThread(),
                exception
            )
            throw exception
        }
    }

    @Synchronized
    fun selectAudioRoute(device: String?) {
        device?.let { CallClientSharedContext.audioManager?.setAudioDevice(it) }
            ?: CallClientSharedContext.audioManager?.restoreToDefaultAudioRoute()
    }

    @Synchronized
    fun enumerateDevicesJson(): String {
        try {
            val devicesManager = CallClientSharedContext.webRTCDevicesManager

            if (devicesManager == null) {
                throw RuntimeException("Devices manager was null")
            } else {
                return Json.encodeToString(devicesManager.enumerateDevices())
            }
        } catch (exception: Exception) {
            Log.e("StaticCallClient", "Got exception in eunmerateDevices", exception)
            throw exception
        }
    }

    @Synchronized
    fun getAudioDevice(): String {
        // Throws if no audio manager has been set up.
        return CallClientSharedContext.audioManager!!.audioDevice
    }

    override fun onCameraOpening(cameraName: String?) {}

    override fun onCameraError(errorDescription: String?) {}

    /**
     * The only camera event that is acted on; the others are no-ops.
     */
    override fun onCameraDisconnected() {
        CallClientSharedContext.notifyCameraDisconnected()
    }

    override fun onCameraFreezed(errorDescription: String?) {}

    override fun onCameraClosed() {}

    override fun onFirstFrameAvailable() {}
}
