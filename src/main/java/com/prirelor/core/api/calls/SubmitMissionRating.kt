/*
 * Submits a mission rating through the Apollo adapter and reduces the response to a Completable.
 * The Completable completes when dataAssertNoErrors does not throw, and anything it throws becomes
 * the Completable's error.
 */
package com.prirelor.core.api.calls

import com.prirelor.graphql.core.scout.type.Emoticon
import com.prirelor.graphql.core.scout.type.MissionProblem
import io.reactivex.Completable
import javax.inject.Inject

class SubmitMissionRating @Inject constructor(
        private val apolloAdapter: SubmitMissionRatingApolloAdapter
) {

    fun execute(
            comment: String,
            emoticon: Emoticon,
            problem: List<MissionProblem>,
            screenerId: String
    ): Completable = apolloAdapter.buildCall(comment, emoticon, problem, screenerId)
            .flatMapCompletable { it.dataAssertNoErrors(); Completable.complete() }

}
