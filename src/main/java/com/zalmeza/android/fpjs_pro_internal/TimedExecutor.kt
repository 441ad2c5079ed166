package com.zalmeza.android.fpjs_pro_internal

import java.util.concurrent.Callable
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicReference

/**
 * function: a callable that executes and returns a result or throws an exception
 * timeoutMillis: timeout in milliseconds
 * cancelOnTimeout: cancel the task if timeout occurs
 * interruptOnTimeout: attempt to interrupt thread if timeout occurs
 * */
internal object TimedExecutor {
    /**
     * One second, used by runWithDefaultTimeout with cancel and interrupt both enabled.
     */
    private const val DEFAULT_TIMEOUT_MILLIS = 1L * 1000L

    private fun runTracked(tracked: Boolean, reference: AtomicReference<Thread?>, function: () -> Any?) : Any? {
        if (tracked) {
            // The flag is set before the thread is published so a timeout never sees a running,
            // untracked worker.
            ThreadLocalHolder.threadLocal.set(true)
        }

        reference.set(Thread.currentThread())

        try {
            return function()
        } finally {
            // Removed even when untracked, so pooled threads never carry the flag into the next
            // task.
            ThreadLocalHolder.threadLocal.remove()
        }
    }

    /**
     * Runs a task with the default timeout
     *
     * @param function a callable that executes and returns a result or throws an exception
     * @return a result of this computational process. Execution exception is wrapped into Result
     * */
    fun runWithDefaultTimeout(
        function: () -> Any?
    ): Result<Any?> {
        return runWithTimeout(DEFAULT_TIMEOUT_MILLIS, true, true, function)
    }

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
    fun runWithTimeout(
        timeoutMillis: Long,
        cancelOnTimeout: Boolean,
        interruptOnTimeout: Boolean,
        function: () -> Any?
    ): Result<Any?> {
        if (cancelOnTimeout && timeoutMillis <= 0) {
            // A non-positive timeout with cancellation requested fails at once with an empty
            // partial stack, without submitting the task.
            return Result.failure(PartialTimeoutException(TimeoutException(), emptyList<StackTraceElement>()))
        }

        val reference = AtomicReference<Thread?>(null)

        // Read but never used below; tracking on the worker is set from interruptOnTimeout
        // instead.
        val currentTracked = ThreadLocalHolder.threadLocal.get()

        // A rejected submission is caught here and returned as a failure instead of propagating.
        val submitResult = runCatching {
            // the worker records its thread so that a timeout can capture its stack trace
            val wrapped = Callable {
                // Tracking is enabled only when interruption is allowed, so tracked code can tell
                // it may be interrupted.
                runTracked(interruptOnTimeout, reference, function)
            }

            ExecutorHolder.executor.submit(wrapped)
        }

        val exc = submitResult.exceptionOrNull()
        if (exc != null) {
            // we have immediately failed to submit the task
            return Result.failure(exc)
        }

        val future: Future<*> = submitResult.getOrThrow()

        var runResult: Result<Any?> = runCatching {
            future.get(timeoutMillis, TimeUnit.MILLISECONDS)
        }

        // Any failure from get, including a timeout, an execution exception or an interrupt, lands
        // here.
        val timeoutExc = runResult.exceptionOrNull()
        if (timeoutExc != null) {
            runResult = runCatching {
                if (timeoutExc is TimeoutException) {
                    // The stack trace is that of the worker thread at the moment of timeout, or
                    // null if the worker had not started yet.
                    throw PartialTimeoutException(
                        timeoutExc,
                        reference.get()?.stackTrace?.filterNotNull()
                    )
                } else {
                    throw timeoutExc
                }
            }
        }

        // Cancellation applies to every failure, not only timeouts; errors from cancel itself are
        // swallowed.
        if (runResult.isFailure && cancelOnTimeout) {
            // no results and the task had to be cancelled
            runCatching {
                future.cancel(interruptOnTimeout)
            }
        }

        return runResult
    }
}
