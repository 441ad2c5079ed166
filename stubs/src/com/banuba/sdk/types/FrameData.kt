// Stand-in for the Banuba camera-effects SDK (com.banuba.sdk.types.FrameData), which no registry serves.
package com.banuba.sdk.types

class FrameData private constructor() {
    internal var fullImage: FullImageData? = null

    fun addFullImg(image: FullImageData) {
        fullImage = image
    }

    companion object {
        @JvmStatic
        fun create(): FrameData = FrameData()
    }
}
