/*
 * Base for a video capturer wrapper that publishes camera events through a shared subject and
 * toggles between front and back cameras. switchCamera asks the subclass which camera is active,
 * then hands it the id of the other one.
 */
package com.qualafen.prirelor.features.live.incall.twilio.service.media.camera

import com.twilio.video.Camera2Capturer
import com.twilio.video.VideoCapturer

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

abstract class Camera {
    sealed class Event {
        object FirstFrameAvailable : Event()
        object CameraSwitched : Event()
        data class ErrorCode(val errorCode: Int) : Event()
        data class Error(val e: Camera2Capturer.Exception) : Event()
    }

    protected val cameraEventPS: PublishSubject<Event> = PublishSubject.create()

    fun observeCameraEvents(): Observable<Event> = cameraEventPS
    fun switchCamera() {
        switchCamera(nextCameraId())
    }

    abstract fun getCapturer(): VideoCapturer
    abstract fun isUsingFrontCamera(): Boolean
    protected abstract fun switchCamera(newCameraId: String)
    protected abstract fun getCameraIds(): CameraIdProvider.CameraIds

    /**
     * Picks the back id while the front camera is in use and the front id otherwise, so successive
     * calls alternate.
     */
    private fun nextCameraId(): String = getCameraIds().let { cameraIds ->
        if (isUsingFrontCamera()) cameraIds.back else cameraIds.front
    }
}
