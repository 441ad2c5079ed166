/*
 * A property map, null when not read, with its SignalStatus.
 */
package com.zalmeza.android.fpjs_pro_internal

internal data class PropertiesSignal(val value: Map<String, String>?, val status: SignalStatus)
