/*
 * A shared function object that always returns the same field name.
 */
package com.zalmeza.android.fpjs_pro_internal

/** The JSON field of a stored [SignalSnapshot] that holds its category. */
internal object CategoryKeyProvider : () -> String {
    override fun invoke(): String = "category"
}
