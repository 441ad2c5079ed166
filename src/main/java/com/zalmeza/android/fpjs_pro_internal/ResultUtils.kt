package com.zalmeza.android.fpjs_pro_internal

internal object ResultUtils {
    /**
     * Maps [Result] to [AbstractMarkerBase2] that stores [Failure] or [Success].
     * */
    fun wrapResult(result: Result<Any?>) = when {
        // getOrThrow cannot throw here because success was checked first.
        result.isSuccess -> Success(result.getOrThrow())
        else -> Failure(result.exceptionOrNull()!!)
    }

    fun unwrapResult(f: Outcome<*, *>) = when(f) {
        is Success -> f.value as AbstractMarkerBase2
        is Failure -> f
    }
}
