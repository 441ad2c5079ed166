/*
 * Finds one front-facing and one back-facing device name using either the Camera1 or the Camera2
 * enumerator, and pairs them as CameraIds.
 */
package com.qualafen.prirelor.activities.live.service.media.camera

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import tvi.webrtc.Camera1Enumerator
import tvi.webrtc.Camera2Enumerator
import tvi.webrtc.CameraEnumerator

class CameraIdProvider @Inject constructor(
    @ApplicationContext private val context: Context
) {
    fun getCamera1Ids() = getIds(Camera1Enumerator())
    fun getCamera2Ids() = getIds(Camera2Enumerator(context))

    private fun getIds(enumerator: CameraEnumerator): CameraIds {
        // first throws NoSuchElementException when no device matches, so a device lacking either
        // facing fails here rather than returning a partial pair.
        val front = enumerator.deviceNames.first { enumerator.isFrontFacing(it) }
        val back = enumerator.deviceNames.first { enumerator.isBackFacing(it) }
        return CameraIds(front, back)
    }

    data class CameraIds(
        val front: String,
        val back: String,
    )
}
