/*
 * Posts a submission through a blocking API call and records the outcome in fields that are read
 * after execute returns. Each call resets these fields, so they reflect only the latest call on
 * this instance.
 */
package com.prirelor.core.api.calls

import com.prirelor.core.api.PrirelorApi
import com.prirelor.core.api.model.Submission
import com.prirelor.core.api.model.body.CreateSubmissionBody
import com.prirelor.core.api.responses.v4.mutation.submission.CreateSubmissionResponse
import timber.log.Timber
import java.io.IOException
import javax.inject.Inject

class CreateSubmission @Inject constructor(
    private val api: PrirelorApi,
) {

    var isKnockedOut = false
        private set

    var submissionId = -1L
        private set

    private var success = false
    private var error404 = false
    private var error500 = false

    fun execute(submission: Submission): Boolean {
        // Reset first so results from an earlier call never leak into this one.
        success = false
        isKnockedOut = false
        error404 = false
        error500 = false
        submissionId = -1

        try {
            // A screenerId other than -1 selects the screener type; otherwise scooterId is sent.
            val submissionType = if (submission.screenerId != -1L) "screenerId" else "scooterId"
            val typeId = if (submission.screenerId != -1L) submission.screenerId else submission.scooterId
            val body = CreateSubmissionBody(
                submissionType,
                typeId,
                submission.responses,
                submission.isFinished,
                submission.source,
                submission.timeZone,
            )

            val response = api.createSubmission(body).execute()
            if (response.isSuccessful) {
                val submissionResponse = response.body()
                // A successful HTTP status still yields false when the body is missing, reports an
                // error or lacks an id.
                success = submissionResponse != null && !submissionResponse.didError() && submissionResponse.submissionId != -1L
                if (submissionResponse != null) {
                    error404 = determine404(submissionResponse)
                    submissionId = submissionResponse.submissionId
                    isKnockedOut = submissionResponse.isKnockedOut
                }
            } else {
                // Integer division maps 500 to 599 to 5, so 503 sets error500; error404 comes only
                // from errors in the body.
                if (response.code() / 100 == 5) {
                    error500 = true
                }
                success = false
            }
        } catch (e: IOException) {
            // An IOException is logged and leaves every flag false.
            Timber.e(e, "Failed to create submission")
        }

        return success
    }

    private fun determine404(response: CreateSubmissionResponse) =
        response.errors?.any { it.status == 404 } ?: false

    fun didSucceed() = success

    fun didError404() = error404

    fun didError500() = error500
}
