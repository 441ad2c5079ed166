/*
 * Runs one identification request when the visitor id worker holds an agent, and reports the
 * outcome through exactly one of two callbacks. The request task runs under a timeout built from
 * limit and timeout, and run errors are mapped to client-facing errors. A report of the result is
 * submitted to the async runner before the callback fires. When the worker holds a failure
 * instead, the error callback receives an UnknownError describing it with its stack trace.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro.ClientTimeout
import com.zalmeza.android.fpjs_pro.Error
import com.zalmeza.android.fpjs_pro.ZalmeZaProResponse
import com.zalmeza.android.fpjs_pro.UnknownError

class ResponseHandler(
    private val state: ZalmeZaImpl,
    private val timeout: Long?,
    private val limit: Int?,
    private val params: Map<*, *>?,
    private val requestId: String?,
    private val onSuccess: (ZalmeZaProResponse) -> Unit,
    private val onError: (Error) -> Unit
) : () -> Unit {
    override fun invoke() {
        when (val r = state.visitorIdWorker.value) {
            is Success -> {
                val agent = r.value
                val _limit = limit?.toLong()

                // The timer's budget is limit plus timeout only when both are given, so 5000 and
                // 1000 give 6000; otherwise it is null.
                val timer = ElapsedTimer(
                    if (timeout == null || _limit == null) {
                        null
                    } else {
                        _limit + timeout
                    }
                )

                val signalSnapshot = SignalSnapshot(
                    code = if (_limit == null) {
                        null
                    } else {
                        limit
                    },
                    startTime = timeout
                )

                // A null reading from the timer becomes Long.MAX_VALUE, so the run has no
                // practical limit.
                val runResult = TimeoutRunner.runWithTimeout(
                    timer.elapsedMillis() ?: Long.MAX_VALUE,
                    true,
                    false,
                    RequestTask(agent, params, requestId, timer, signalSnapshot)
                )

                // A timed-out run becomes ClientTimeout, and any other run failure becomes an
                // UnknownError carrying the cause text; flatten then merges this with the task's
                // own result.
                val mappedResult: Outcome<Outcome<ZalmeZaProResponse, Error>, Error> = when (runResult) {
                    is Success -> runResult
                    is Failure -> Failure(
                        when (val runError = runResult.error) {
                            is RunTimedOut -> ClientTimeout()
                            is RunFailed -> UnknownError(message = runError.cause.toString())
                        }
                    )
                }
                val responseResult = mappedResult.flatten()

                signalSnapshot.durationMillis = TimeUtils.currentTimeMillisSafe()

                val report = ResultReport(responseResult, signalSnapshot, agent)
                val logResult = submitToAsyncRunner(ReportTask(report))
                // The report's outcome is not inspected, so a failed submission never changes
                // which callback runs.
                logResult.flatten()

                when (responseResult) {
                    is Success -> onSuccess(responseResult.value)
                    is Failure -> onError(responseResult.error)
                }
            }

            is Failure -> {
                val ex = r.error
                val stringBuilder = StringBuilder()
                stringBuilder.append("Internal unexpected error occurred. Please contact support.\n")
                    .appendLine(ex.toString())
                // Reading the stack trace may itself fail, in which case an empty trace is used,
                // and null frames are dropped.
                val stackTrace = runCatching {
                    ex.stackTrace
                }.unwrapResult().valueOr(null)
                stringBuilder.append(
                    (stackTrace ?: arrayOf<StackTraceElement>())
                        .filterNotNull()
                        .joinToString(
                            separator = "\n",
                            transform = StackTraceLineFormatter
                        )
                )
                    .appendLine()
                stringBuilder
                    .toString()
                    .let {
                        onError(
                            UnknownError(
                                message = it
                            )
                        )
                    }
            }
        }

    }
}
