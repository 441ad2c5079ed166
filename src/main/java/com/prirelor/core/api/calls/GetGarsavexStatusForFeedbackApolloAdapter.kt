/*
 * Builds the Apollo query that reads a submission's garsavex session status and wraps it in an
 * RxJava Single run on the io scheduler; GetGarsavexStatusForFeedback unwraps the response.
 */
package com.prirelor.core.api.calls

import com.apollographql.apollo.api.ApolloResponse
import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.rxSingle
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.api.GetGarsavexStatusForFeedbackQuery
import io.reactivex.Single
import javax.inject.Inject

class GetGarsavexStatusForFeedbackApolloAdapter @Inject constructor(
    private val apollo: PrirelorApollo,
    private val rxSchedulers: RxSchedulers
) {
    /**
     * The id is sent as its decimal string, e.g. 42L becomes "42".
     */
    fun buildCall(submissionId: Long?): Single<ApolloResponse<GetGarsavexStatusForFeedbackQuery.Data>> = apollo.api.query(
        GetGarsavexStatusForFeedbackQuery(
            submissionId = submissionId.toString()
        )
    ).rxSingle(rxSchedulers.io)
}
