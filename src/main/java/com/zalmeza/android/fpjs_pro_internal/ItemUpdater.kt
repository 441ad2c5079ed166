/*
 * Stamps the snapshot's callback time on each call; the argument must be a Number, or the cast
 * throws.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class ItemUpdater(private val item: SignalSnapshot) : Function1<Any?, Unit> {
    override fun invoke(any: Any?) {
        (any as Number).toInt()
        item.callbackTime = TimeUtils.currentTimeMillisSafe()
    }
}
