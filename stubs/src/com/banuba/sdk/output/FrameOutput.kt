// Stand-in for the Banuba camera-effects SDK (com.banuba.sdk.output.FrameOutput), which no registry serves.
package com.banuba.sdk.output

import com.banuba.sdk.frame.FramePixelBuffer
import com.banuba.sdk.frame.FramePixelBufferFormat
import com.banuba.sdk.types.FullImageData

/** Hands each frame to [callback] as a pixel buffer until closed. */
class FrameOutput(private val callback: (IOutput, FramePixelBuffer) -> Unit) : IOutput {
    private var closed = false

    /** I420 is the only format, and frames already arrive in it. */
    fun setFormat(format: FramePixelBufferFormat) {
    }

    override fun present(image: FullImageData) {
        if (!closed) {
            callback(this, FramePixelBuffer(image.size.width, image.size.height, image.planes, image.rowStrides))
        }
    }

    fun close() {
        closed = true
    }
}
