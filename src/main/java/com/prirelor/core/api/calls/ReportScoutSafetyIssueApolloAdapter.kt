/*
 * Builds the safety-issue report mutation from a comment, an interview id and reasons. It wraps
 * the mutation as an Rx Single by handing rxSingle the io scheduler, and returns the response
 * without checking it for errors.
 */
package com.prirelor.core.api.calls

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.rxSingle
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.api.ReportScoutSafetyIssueMutation
import com.prirelor.graphql.core.api.type.IssueReason
import io.reactivex.Single
import javax.inject.Inject

class ReportScoutSafetyIssueApolloAdapter
@Inject
constructor(
    private val apollo: PrirelorApollo,
    private val rxSchedulers: RxSchedulers,
) {
    // The comment is always wrapped with Optional.present, so the field is always sent and never
    // left absent; the reasons list goes in as given.
    fun buildCall(
        comment: String,
        interviewId: String,
        reasons: List<IssueReason>,
    ): Single<ApolloResponse<ReportScoutSafetyIssueMutation.Data>> =
        rxSingle(
            apollo.api.mutation(
                ReportScoutSafetyIssueMutation(
                    Optional.present(comment),
                    interviewId,
                    reasons
                )
            ),
            rxSchedulers.io
        )
}
