/*
 * Binds an int when constructed and passes it to the IntConsumer2 on every invoke.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class IntConsumerInvoker2(
    private val consumer: IntConsumer2,
    private val value: Int
) : Function0<Unit> {

    override fun invoke() {
        consumer(value)
    }
}
