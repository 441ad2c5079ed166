package com.zalmeza.android.fpjs_pro_internal

import java.util.concurrent.TimeoutException

internal object TimeoutRunner {

    /**
     *  Wraps the function into a failure-safe runner
     *
     * @param timeoutMillis timeout in milliseconds
     * @param cancelOnTimeout cancel the task if timeout occurs
     * @param interruptOnTimeout attempt to interrupt thread if timeout occurs
     * @param function a callable that executes and returns a result or throws an exception
     *
     * @return a result of this computational process. Execution exception or timeout is wrapped into Result
     * */
    fun runWithTimeoutFlags(
        timeoutMillis: Long = 1000L,
        cancelOnTimeout: Boolean = true,
        interruptOnTimeout: Boolean = true,
        function: (NullObject) -> Any?
    ): Outcome<Any?, Any> {

        val result = TimedExecutor.runWithTimeout(
            timeoutMillis,
            cancelOnTimeout,
            interruptOnTimeout,
            Function1ToFunction0Adapter(function)
        )

        return when (val it = ResultUtils.wrapResult(result)) {
            is Failure -> {
                // Timeouts become TimeoutFailure carrying the original TimeoutException; every
                // other throwable becomes ThrowableFailure.
                val outputFailure = when (val rawFailure = it.value as Throwable) {
                    is PartialTimeoutException -> {
                        val partialResults = rawFailure.partialResults
                        // Safe to assert, since TimedExecutor only builds PartialTimeoutException
                        // around a TimeoutException.
                        val exception = rawFailure.cause!! as TimeoutException
                        TimeoutFailure(exception)
                    }
                    else -> ThrowableFailure(rawFailure)
                }
                Failure(outputFailure)
            }
            is Success -> {
                it
            }
        }
    }

    /** Runs [function] within [timeoutMillis]: its value, [RunTimedOut], or [RunFailed] with what it threw. */
    @Suppress("UNCHECKED_CAST")
    fun <T> runWithTimeout(
        timeoutMillis: Long,
        cancelOnTimeout: Boolean,
        interruptOnTimeout: Boolean,
        function: () -> T
    ): Outcome<T, RunError> = TimedExecutor.runWithTimeout(timeoutMillis, cancelOnTimeout, interruptOnTimeout, function).fold(
        { Success(it as T) },
        { Failure(if (it is PartialTimeoutException) RunTimedOut else RunFailed(it)) }
    )

    /** [runWithTimeoutFlags] as Java calls it: [defaults] 7 keeps the default time limit and flags. */
    @JvmStatic
    fun run(timeoutMillis: Long, function: (NullObject) -> Any?, defaults: Int): Outcome<Any?, Any> =
        if (defaults and 1 != 0) runWithTimeoutFlags(function = function) else runWithTimeoutFlags(timeoutMillis, function = function)

    @JvmStatic
    fun runSafely(function: () -> Any?): Outcome<Any?, Any> {
        // Uses the defaults: one second, cancel and interrupt on timeout.
        val result = runWithTimeoutFlags(function = Function0ToFunction1Adapter(function))

        return when (val it = result) {
            is Failure -> Failure((it.value as FailureBase).cause)
            is Success -> it
        }
    }
}
