/*
 * Wraps a plain lambda as a Function0 and runs it once for each invoke.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class LambdaRunnerAdapter(private val wrapped: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        wrapped.invoke()
    }
}
