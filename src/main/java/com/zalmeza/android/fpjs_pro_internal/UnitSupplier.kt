/*
 * Returns Unit on every call, for callers that expect a supplier with no real value.
 */
package com.zalmeza.android.fpjs_pro_internal

internal  object UnitSupplier : Function0<Any> {
    override fun invoke(): Any = Unit
}
