/*
 * Pairs an optional integer charging value with the SignalStatus of collecting it.
 */
package com.zalmeza.android.fpjs_pro_internal

internal data class ChargingTypeSignal(val value: Int?, val status: SignalStatus)
