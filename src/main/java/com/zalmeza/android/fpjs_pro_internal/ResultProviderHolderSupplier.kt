/*
 * Returns ResultProviderHolder.instance.get() each time it is invoked.
 */
package com.zalmeza.android.fpjs_pro_internal

internal  object ResultProviderHolderSupplier : Function0<Any?> {
    override fun invoke(): Any? = ResultProviderHolder.instance.get()
}
