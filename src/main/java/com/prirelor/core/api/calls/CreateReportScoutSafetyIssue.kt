/*
 * Sends a scout safety-issue report and exposes the outcome as a Completable. The request is built
 * and run inside Completable.create, so nothing is sent until subscription, and each subscription
 * sends it again. Completion requires both an HTTP success and an issue carrying an interviewId.
 */
package com.prirelor.core.api.calls

import com.prirelor.core.api.PrirelorApi
import com.prirelor.core.api.model.body.CreateReportScoutSafetyIssueBody
import com.prirelor.core.api.responses.v4.mutation.live.CreateReportScoutSafetyIssueResponse
import io.reactivex.Completable
import javax.inject.Inject
import timber.log.Timber

class CreateReportScoutSafetyIssue @Inject constructor(private val api: PrirelorApi) {
    fun execute(comment: String, interviewId: Long, reasons: List<String>): Completable {
        return Completable.create { emitter ->
            try {

                // execute() is a blocking call on the subscribing thread, so callers need to
                // subscribe on a background scheduler.
                val response =
                    api.createReportScoutSafetyIssue(
                        CreateReportScoutSafetyIssueBody(
                            comment,
                            interviewId,
                            reasons
                        )
                    )
                        .execute()

                // A successful status with a missing body, data, issue or interviewId still falls
                // through to the error below.
                if (response.isSuccessful
                    && response.body()?.data?.issue?.interviewId != null
                ) {
                    emitter.onComplete()
                    // Returning here keeps the error after this block from also firing.
                    return@create
                }

                emitter.tryOnError(Exception("Failed to load flagged mission data!"))
            } catch (e: Exception) {
                Timber.e(e, "Failed to load flagged mission data!")
                // tryOnError drops the error quietly if the subscriber has already been disposed.
                emitter.tryOnError(e)
            }
        }
    }
}
