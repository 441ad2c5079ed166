package com.prirelor.core.api.calls

import com.prirelor.graphql.core.api.type.GarsavexSessionStatus
import io.reactivex.Single
import javax.inject.Inject

class GetGarsavexStatusForFeedback @Inject constructor(
    private val apolloAdapter: GetGarsavexStatusForFeedbackApolloAdapter
) {
    fun execute(submissionId: Long?): Single<GarsavexSessionStatus> {
        // A null id fails the Single up front, so no query is sent.
        if (submissionId == null) return Single.error(IllegalArgumentException("Submission ID is null"))

        // Takes only the first submission's garsavex status; an empty list or missing session maps
        // to null.
        return apolloAdapter.buildCall(submissionId).map { apolloResponse ->
            apolloResponse.dataAssertNoErrors().submissions?.firstOrNull()?.garsavexSession?.status
        }
    }
}
