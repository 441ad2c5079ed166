/*
 * Always gives the same fixed field name, taking no input.
 */
package com.zalmeza.android.fpjs_pro_internal

/** The JSON field of a stored [SignalSnapshot] that holds its lastSample. */
internal object LastSampleKeyProvider : () -> String {
    override fun invoke(): String = "lastSample"
}
