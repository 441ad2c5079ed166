/*
 * A shared function object that always returns the same field name.
 */
package com.zalmeza.android.fpjs_pro_internal

/** The JSON field of a stored [SignalSnapshot] that holds its code. */
internal object CodeKeyProvider : () -> String {
    override fun invoke(): String = "code"
}
