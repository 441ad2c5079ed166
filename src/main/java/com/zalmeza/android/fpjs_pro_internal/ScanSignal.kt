/*
 * Pairs an optional list of scan entries with its read status.
 */
package com.zalmeza.android.fpjs_pro_internal

internal data class ScanSignal(val value: List<Map<String, Any?>>?, val status: SignalStatus)
