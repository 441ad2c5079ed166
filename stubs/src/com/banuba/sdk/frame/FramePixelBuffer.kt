// Stand-in for the Banuba camera-effects SDK (com.banuba.sdk.frame.FramePixelBuffer), which no registry serves.
package com.banuba.sdk.frame

import java.nio.ByteBuffer

/** A processed frame as planes (Y, U, V for I420) with their row strides. */
class FramePixelBuffer internal constructor(
    val width: Int,
    val height: Int,
    private val planes: Array<ByteBuffer>,
    private val rowStrides: IntArray,
) {
    fun getPlane(index: Int): ByteBuffer = planes[index]

    fun getBytesPerRowOfPlane(index: Int): Int = rowStrides[index]
}
