/*
 * Singleton that returns whatever FourOther.instance.provide() yields on each call.
 */
package com.zalmeza.android.fpjs_pro_internal

object ProviderSupplier : () -> Any? {

    override fun invoke(): Any? {
        return FourOther.instance.provide()
    }
}
