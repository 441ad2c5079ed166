/*
 * A list of entry maps, null when not read, plus its status.
 */
package com.zalmeza.android.fpjs_pro_internal

internal data class LineEntriesSignal(val value: List<Map<String, Any?>>?, val status: SignalStatus)
