/*
 * Builds the Camera1Impl camera. Any exception during construction, such as a missing front or
 * back camera id, is logged and turned into a null result.
 */
package com.qualafen.prirelor.activities.live.service.media.camera

import javax.inject.Inject
import timber.log.Timber

class CameraFactory @Inject constructor(
    private val provider: CameraCapturerProvider,
    private val idProvider: CameraIdProvider
) {

    fun getCamera(): Camera? {
        val camera = try {
            Camera1Impl(provider, idProvider)
        } catch (e: Exception) {
            Timber.e(e, "Failed to create camera implementation")
            return null
        }
        return camera
    }

}
