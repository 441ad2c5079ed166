/*
 * Returns one constant field name, unchanged on every call.
 */
package com.zalmeza.android.fpjs_pro_internal

/** The JSON field of a stored [SignalSnapshot] that holds its endTime. */
internal object EndTimeKeyProvider : () -> String {
    override fun invoke(): String = "endTime"
}
