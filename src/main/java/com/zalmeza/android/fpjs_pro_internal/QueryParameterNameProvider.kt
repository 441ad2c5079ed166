/*
 * One shared SignalKey whose get() just returns the inherited value().
 */
package com.zalmeza.android.fpjs_pro_internal

internal class QueryParameterNameProvider private constructor() : SignalKey() {
    fun get(): String = value()

    companion object {
        @JvmField
        val instance = QueryParameterNameProvider()
    }
}
