/*
 * Holds the application context and builds capturers from it, so camera classes need only an id
 * and a listener to get one. supportsCamera2 lets a caller check device support before choosing
 * the Camera2 capturer.
 */
package com.qualafen.prirelor.activities.live.service.media.camera

import android.content.Context
import com.twilio.video.Camera2Capturer
import com.twilio.video.CameraCapturer
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class CameraCapturerProvider @Inject constructor(
    @ApplicationContext private val context: Context
) {
    fun supportsCamera2(): Boolean = Camera2Capturer.isSupported(context)

    fun createCameraCapturer(
        cameraId: String,
        listener: CameraCapturer.Listener
    ): CameraCapturer {
        return CameraCapturer(context, cameraId, listener)
    }

    fun createCamera2Capturer(
        cameraId: String,
        listener: Camera2Capturer.Listener
    ): Camera2Capturer {
        return Camera2Capturer(context, cameraId, listener)
    }
}
