/*
 * Always returns the same fixed field name and takes no input.
 */
package com.zalmeza.android.fpjs_pro_internal

/** The JSON field of a stored [SignalSnapshot] that holds its firstSample. */
internal object FirstSampleKeyProvider : () -> String {
    override fun invoke(): String = "firstSample"
}
