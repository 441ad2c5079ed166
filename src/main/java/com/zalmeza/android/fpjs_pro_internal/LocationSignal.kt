package com.zalmeza.android.fpjs_pro_internal

/**
 * A location map, null when not read, with its SignalStatus.
 */
internal data class LocationSignal(val value: Map<String, Any?>?, val status: SignalStatus)
