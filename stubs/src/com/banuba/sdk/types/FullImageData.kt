// Stand-in for the Banuba camera-effects SDK (com.banuba.sdk.types.FullImageData), which no registry serves.
package com.banuba.sdk.types

import android.util.Size
import com.banuba.sdk.effect_player.CameraOrientation
import java.nio.ByteBuffer

/**
 * A YUV 4:2:0 camera image. The planes are copied, so the caller may release its buffers at once.
 * The stand-in passes images through untouched, so pixel strides and orientation are not applied.
 */
class FullImageData(
    val size: Size,
    planeY: ByteBuffer,
    planeU: ByteBuffer,
    planeV: ByteBuffer,
    rowStrideY: Int,
    rowStrideU: Int,
    rowStrideV: Int,
    pixelStrideY: Int,
    pixelStrideU: Int,
    pixelStrideV: Int,
    orientation: Orientation,
) {
    internal val planes = arrayOf(copy(planeY), copy(planeU), copy(planeV))
    internal val rowStrides = intArrayOf(rowStrideY, rowStrideU, rowStrideV)

    class Orientation(cameraOrientation: CameraOrientation, requireMirroring: Boolean, faceOrientation: Int)

    private fun copy(plane: ByteBuffer): ByteBuffer {
        val source = plane.duplicate()
        return ByteBuffer.allocateDirect(source.remaining()).put(source).also { it.rewind() }
    }
}
