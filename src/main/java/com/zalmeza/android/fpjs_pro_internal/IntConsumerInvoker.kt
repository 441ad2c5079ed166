/*
 * Binds an int when constructed and passes it to the IntConsumer on each invoke.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class IntConsumerInvoker(
    private val consumer: IntConsumer,
    private val value: Int
) : Function0<Unit> {

    override fun invoke() {
        consumer(value)
    }
}
