/*
 * Looks up one front-facing and one back-facing device name from either the Camera1 or the Camera2
 * enumerator and returns them as a pair for camera switching.
 */
package com.qualafen.prirelor.features.live.incall.twilio.service.media.camera

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import tvi.webrtc.Camera1Enumerator
import tvi.webrtc.Camera2Enumerator
import tvi.webrtc.CameraEnumerator

class CameraIdProvider @Inject constructor(
    @ApplicationContext private val context: Context
) {
    data class CameraIds(val front: String, val back: String)

    fun getCamera1Ids(): CameraIds = getIds(Camera1Enumerator())
    fun getCamera2Ids(): CameraIds = getIds(Camera2Enumerator(context))

    /**
     * For each side this takes the first matching name in enumeration order. first throws
     * NoSuchElementException when no device faces that way.
     */
    private fun getIds(cameraEnumerator: CameraEnumerator): CameraIds = CameraIds(
        front = cameraEnumerator.deviceNames.first { cameraEnumerator.isFrontFacing(it) },
        back = cameraEnumerator.deviceNames.first { cameraEnumerator.isBackFacing(it) }
    )
}
