/*
 * Returns the one constant field name on every call.
 */
package com.zalmeza.android.fpjs_pro_internal

/** The JSON field of a stored [SignalSnapshot] that holds its label. */
internal object LabelKeyProvider : () -> String {
    override fun invoke(): String = "label"
}
