package com.zalmeza.android.fpjs_pro_internal

internal object ResultUtils {
    /**
     * Maps [Result] to [AbstractMarkerBase2] that stores [Failure] or [Success].
     * */
    @JvmName("wrapKotlinResult")
    fun wrapResult(result: Result<Any?>) = when {
        // getOrThrow cannot throw here because success was checked first.
        result.isSuccess -> Success(result.getOrThrow())
        else -> Failure(result.exceptionOrNull()!!)
    }

    /**
     * The same for a result as Java code holds it (its value, or the failure kotlin.Result boxes),
     * and an [Outcome] as it is; a success whose value is itself an outcome gives that outcome.
     */
    @JvmStatic
    fun wrapResult(result: Any?): Outcome<Any?, Any?> = when {
        result is Success<*> && result.value is Outcome<*, *> -> result.value
        result is Outcome<*, *> -> result
        result != null && result.javaClass.name == "kotlin.Result\$Failure" ->
            Failure(result.javaClass.getField("exception").get(result))
        else -> Success(result)
    }

    fun unwrapResult(f: Outcome<*, *>) = when(f) {
        is Success -> f.value as AbstractMarkerBase2
        is Failure -> f
    }
}
