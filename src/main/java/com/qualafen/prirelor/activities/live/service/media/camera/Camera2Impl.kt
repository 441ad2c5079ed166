/*
 * Same adapter as Camera1Impl but for the Camera2 capturer. Its errors arrive as a
 * Camera2Capturer.Exception and are wrapped in Event.Error rather than Event.ErrorCode.
 */
package com.qualafen.prirelor.activities.live.service.media.camera

import com.twilio.video.Camera2Capturer
import com.twilio.video.VideoCapturer

class Camera2Impl(
    capturerProvider: CameraCapturerProvider,
    idProvider: CameraIdProvider
) : Camera() {
    private val listener = object : Camera2Capturer.Listener {

        override fun onError(camera2CapturerException: Camera2Capturer.Exception) =
            cameraEventPS.onNext(Event.Error(camera2CapturerException))

        override fun onFirstFrameAvailable() = cameraEventPS.onNext(Event.FirstFrameAvailable)

        // The new id is dropped, and the switch itself is the whole event.
        override fun onCameraSwitched(newCameraId: String) = cameraEventPS.onNext(
            Event.CameraSwitched
        )

    }
    /**
     * Ids come from the Camera2 enumerator and must be set before the capturer below, which is
     * created on the front id.
     */
    override val cameraIds: CameraIdProvider.CameraIds = idProvider.getCamera2Ids()
    private val capturer: Camera2Capturer =
        capturerProvider.createCamera2Capturer(cameraIds.front, listener)

    override fun isUsingFrontCamera(): Boolean = capturer.cameraId == cameraIds.front

    override fun switchCamera(cameraId: String) = capturer.switchCamera(cameraId)

    override fun getCapturer(): VideoCapturer = capturer
}
