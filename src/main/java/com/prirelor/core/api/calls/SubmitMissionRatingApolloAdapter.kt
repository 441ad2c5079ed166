/*
 * Builds the mission-rating GraphQL mutation from the form values and sends it through the scout
 * endpoint of the shared Apollo client, returning the raw response as an Rx Single.
 */
package com.prirelor.core.api.calls

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.rxSingle
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.scout.SubmitMissionRatingMutation
import com.prirelor.graphql.core.scout.type.Emoticon
import com.prirelor.graphql.core.scout.type.MissionProblem
import io.reactivex.Single
import javax.inject.Inject

class SubmitMissionRatingApolloAdapter @Inject constructor(
        private val apollo: PrirelorApollo,
        private val rxSchedulers: RxSchedulers
) {

    fun buildCall(
            comment: String,
            emoticon: Emoticon,
            problem: List<MissionProblem>,
            screenerId: String
    ): Single<ApolloResponse<SubmitMissionRatingMutation.Data>> {
        val mutation = SubmitMissionRatingMutation(
                emoticon = emoticon,
                comment = if (comment.isNotEmpty()) Optional.present(comment) else Optional.absent(),
                problem = Optional.present(problem),
                screenerId = screenerId
        )

        return apollo.scoutApi
                .mutation(mutation)
                .rxSingle(rxSchedulers.io)
    }

}
