/*
 * Holds an optional list of codec names with its collection status.
 */
package com.zalmeza.android.fpjs_pro_internal

internal data class CodecSupportSignal(val value: List<String>?, val status: SignalStatus)
