/*
 * Returns SensorProbe20.instance.get() each time it is invoked.
 */
package com.zalmeza.android.fpjs_pro_internal

internal  object SensorProbe20Supplier : Function0<Any?> {
    override fun invoke(): Any? = SensorProbe20.instance.get()
}
