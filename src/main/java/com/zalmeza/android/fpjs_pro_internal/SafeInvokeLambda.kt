/*
 * Calls agent() on the wrapped ZalmeZaImpl and returns any thrown exception as a Failure.
 */
package com.zalmeza.android.fpjs_pro_internal

class SafeInvokeLambda(private val f: ZalmeZaImpl) : () -> Outcome<FingerprintRequest, Throwable> {
    override fun invoke(): Outcome<FingerprintRequest, Throwable> = runCatching {
        f.agent()
    }.unwrapResult()
}
