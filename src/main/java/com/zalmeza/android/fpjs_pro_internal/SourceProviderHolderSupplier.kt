/*
 * Returns SourceProviderHolder.instance.get() each time it is invoked.
 */
package com.zalmeza.android.fpjs_pro_internal

internal  object SourceProviderHolderSupplier : Function0<Any?> {
    override fun invoke(): Any? = SourceProviderHolder.instance.get()
}
