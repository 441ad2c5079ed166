// Stand-in for the Banuba camera-effects SDK (com.banuba.sdk.frame.FramePixelBufferFormat), which no registry serves.
package com.banuba.sdk.frame

enum class FramePixelBufferFormat { I420_BT601_FULL }
