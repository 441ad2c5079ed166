/*
 * Returns the primary value from the collector's session store on each call.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class SignalFetchAction(
    private val source: SignalCollector
) : Function0<Any?> {
    override fun invoke(): Any? = source.sessionStore.getPrimaryValue()
}
