/*
 * Holds an optional integer battery-health value with its SignalStatus.
 */
package com.zalmeza.android.fpjs_pro_internal

internal data class BatteryHealthSignal(val value: Int?, val status: SignalStatus)
