/*
 * Pairs an optional integer reading with the SignalStatus of collecting it.
 */
package com.zalmeza.android.fpjs_pro_internal

internal data class AudioStateSignal(val value: Int?, val status: SignalStatus)
