/*
 * Lazily creates one EglBase and shares it for the whole process.
 */
package co.torvavel.util

import org.webrtc.EglBase

/**
 * The one EGL context that every renderer and codec of the calls shares.
 */
object EglUtils {
    val eglBase: EglBase by lazy { EglBase.create() }
}
