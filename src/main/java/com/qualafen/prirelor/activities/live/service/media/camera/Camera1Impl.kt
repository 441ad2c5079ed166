/*
 * Adapts the older camera capturer to Camera. The capturer starts on the front camera id, and its
 * listener turns each callback into an Event on the inherited subject.
 */
package com.qualafen.prirelor.activities.live.service.media.camera

import com.twilio.video.CameraCapturer
import com.twilio.video.VideoCapturer

class Camera1Impl(
    capturerProvider: CameraCapturerProvider,
    idProvider: CameraIdProvider
) : Camera() {
    private val listener = object : CameraCapturer.Listener {

        override fun onError(errorCode: Int) = cameraEventPS.onNext(Event.ErrorCode(errorCode))

        override fun onFirstFrameAvailable() = cameraEventPS.onNext(Event.FirstFrameAvailable)

        // The reported id is not forwarded, so isUsingFrontCamera reads the capturer's current id
        // instead.
        override fun onCameraSwitched(newCameraId: String) = cameraEventPS.onNext(
            Event.CameraSwitched
        )

    }
    /**
     * Declared before the capturer because Kotlin runs property initializers in order and the
     * capturer reads cameraIds.front.
     */
    override val cameraIds: CameraIdProvider.CameraIds = idProvider.getCamera1Ids()
    private val capturer: CameraCapturer =
        capturerProvider.createCameraCapturer(cameraIds.front, listener)

    override fun isUsingFrontCamera(): Boolean = capturer.cameraId == cameraIds.front

    override fun switchCamera(cameraId: String) = capturer.switchCamera(cameraId)

    override fun getCapturer(): VideoCapturer = capturer

}
