package com.zalmeza.android.fpjs_pro_internal

class SafeInvokeLambda(private val f: ZalmeZaImpl) : () -> Outcome<Agent, Throwable> {
    override fun invoke(): Outcome<Agent, Throwable> = runCatching {
        f.agent()
    }.unwrapResult()
}
