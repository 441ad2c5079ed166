/*
 * Returns the same fixed field name on every call, taking no input.
 */
package com.zalmeza.android.fpjs_pro_internal

/** The JSON field of a stored [SignalSnapshot] that holds its durationMillis. */
internal object DurationKeyProvider : () -> String {
    override fun invoke(): String = "durationMillis"
}
