/*
 * Returns a constant field name; stored reports must use this same spelling.
 */
package com.zalmeza.android.fpjs_pro_internal

/** The JSON field of a stored [SignalSnapshot] that holds its startTime. */
internal object StartTimeKeyProvider : () -> String {
    override fun invoke(): String = "startTime"
}
