/*
 * Holds a mutation reply with a nested Submission and exposes its id and knockout flag, falling
 * back to -1 and false when anything on that chain is null.
 */
package com.prirelor.core.api.responses.v4.mutation.submission

import com.prirelor.core.api.model.Data
import com.google.gson.annotations.SerializedName

class CreateSubmissionResponse(errors: List<Data.Error>?, data: CreateSubmission?) :
    Data<CreateSubmissionResponse.CreateSubmission>(errors, data) {

    data class CreateSubmission(
        @SerializedName("createSubmission")
        var submission: Submission? = null
    ) {
        val submissionId: Long
            get() = submission?.id ?: -1L

        val isKnockedOut: Boolean
            get() = submission?.isKnockedOut ?: false
    }

    data class Submission(
        @SerializedName("id")
        val id: Long = 0,

        @SerializedName("knockedOut")
        val isKnockedOut: Boolean = false
    )

    /**
     * These top-level getters apply the same fallback when data itself is null, so callers get -1
     * and false whether data or submission is missing.
     */
    val submissionId: Long
        get() = data?.submissionId ?: -1

    val isKnockedOut: Boolean
        get() = data?.isKnockedOut ?: false
}
