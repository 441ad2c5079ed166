/*
 * Wraps a video capturer behind one interface that streams its callbacks as Event values and
 * toggles between front and back cameras. Subclasses supply the capturer, the camera ids and the
 * switch itself, and their listeners push into the shared subject that callers observe.
 */
package com.qualafen.prirelor.activities.live.service.media.camera

import com.twilio.video.Camera2Capturer
import com.twilio.video.VideoCapturer
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

abstract class Camera {
    protected val cameraEventPS: PublishSubject<Event> = PublishSubject.create()

    fun observeCameraEvents(): Observable<Event> {
        return cameraEventPS
    }

    fun switchCamera() {
        val selectedCameraId = nextCameraId()
        switchCamera(selectedCameraId)
    }

    /**
     * Any current id other than the front one, including the back one, yields the front id.
     */
    private fun nextCameraId(): String {
        val ids = cameraIds
        return if (isUsingFrontCamera()) ids.back else ids.front
    }

    sealed class Event {
        data class Error(val e: Camera2Capturer.Exception) : Event()
        data class ErrorCode(val errorCode: Int) : Event()
        object FirstFrameAvailable : Event()
        object CameraSwitched : Event()
    }

    abstract fun isUsingFrontCamera(): Boolean
    abstract fun getCapturer(): VideoCapturer
    protected abstract val cameraIds: CameraIdProvider.CameraIds
    protected abstract fun switchCamera(cameraId: String)
}
