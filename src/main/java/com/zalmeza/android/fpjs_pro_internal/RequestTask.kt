/*
 * Packages the steps of one visitor-id call as plain functions. RequestTask runs the request
 * through the agent. ReportTask stamps the call's report with its outcome and appends it to the
 * agent's accumulator. submitToAsyncRunner queues such work on the shared pool and wraps queueing
 * failures as an Outcome. RunError names why a time-limited step gave no value, and
 * StackTraceLineFormatter renders frames for error text.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro.Error
import com.zalmeza.android.fpjs_pro.ZalmeZaProResponse

/** One call for the visitor id, run within the call's time limit. */
internal class RequestTask(
    private val agent: FingerprintRequest,
    private val tags: Map<*, *>?,
    private val linkedId: String?,
    private val timer: ElapsedTimer,
    private val report: SignalSnapshot,
) : () -> Outcome<ZalmeZaProResponse, Error> {
    /**
     * Each invoke sends a new request with the same inputs and report; the task keeps no result of
     * its own.
     */
    override fun invoke(): Outcome<ZalmeZaProResponse, Error> = agent.getVisitorId(tags, linkedId, timer, report)
}

/** Why a time-limited step gave no value. */
internal sealed class RunError

internal object RunTimedOut : RunError()

/**
 * Keeps the throwable, so the caller can report the cause.
 */
internal class RunFailed(val cause: Throwable) : RunError()

/** A finished call: its outcome and report, kept by [ReportTask]. */
internal class ResultReport(
    val result: Outcome<ZalmeZaProResponse, Error>,
    val report: SignalSnapshot,
    val agent: FingerprintRequest,
)

/** Marks the report with the call's outcome and keeps it. */
internal class ReportTask(private val report: ResultReport) : () -> Unit {
    /**
     * Sets the fields before appending, so the stored report already carries the outcome. A
     * Success with requestId r1 gives category r1 and state 0; any Failure gives category null and
     * state 1.
     */
    override fun invoke() {
        val snapshot = report.report
        snapshot.category = (report.result as? Success)?.value?.requestId
        snapshot.state = if (report.result is Success) 0 else 1
        // Taken when this task runs, not when the response arrived.
        snapshot.endTime = TimeUtils.currentTimeMillisSafe()
        report.agent.resultAccumulator.append(snapshot)
    }
}

/** Queues [task] on the SDK's pool: the outer outcome is the queueing, the inner one what [AsyncRunner] reports. */
internal fun submitToAsyncRunner(task: () -> Unit): Outcome<Outcome<Any?, Any?>, Any?> =
    runCatching { ResultUtils.wrapResult(AsyncRunner.submitTask(task)) }.toOutcome()

/** One line of a stack trace in an error message. */
internal object StackTraceLineFormatter : (StackTraceElement) -> CharSequence {
    // Prefixes each frame with four spaces and "at" so the frames indent under the message.
    override fun invoke(element: StackTraceElement): CharSequence = "    at $element"
}
