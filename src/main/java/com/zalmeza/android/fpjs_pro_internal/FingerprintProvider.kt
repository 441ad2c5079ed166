/*
 * A single SignalKey whose get() returns the inherited value() unchanged.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class FingerprintProvider private constructor() : SignalKey() {
    fun get(): String = value()

    companion object {
        @JvmField
        val instance = FingerprintProvider()
    }
}
