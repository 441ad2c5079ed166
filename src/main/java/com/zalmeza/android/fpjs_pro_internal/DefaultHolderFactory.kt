/*
 * Creates one MarkerHolder2 and passes it as both of XorPayloadCipher's first two arguments,
 * together with false.
 */
package com.zalmeza.android.fpjs_pro_internal

internal  object DefaultHolderFactory : Function0<Any?> {
    override fun invoke(): Any? = MarkerHolder2().let { marker ->
        XorPayloadCipher(marker, marker, false)
    }
}
