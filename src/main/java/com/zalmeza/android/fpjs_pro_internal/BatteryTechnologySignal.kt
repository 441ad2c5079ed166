/*
 * Holds an optional battery-technology string together with its SignalStatus.
 */
package com.zalmeza.android.fpjs_pro_internal

internal data class BatteryTechnologySignal(val value: String?, val status: SignalStatus)
