/*
 * Posts the interview feedback as a GraphQL mutation on the io scheduler and turns the response
 * into a Completable.
 */
package com.prirelor.core.api.calls

import com.apollographql.apollo.api.Optional
import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.rxSingle
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.api.AddInterviewFeedbackMutation
import com.prirelor.graphql.core.api.type.RatingScaleInput
import io.reactivex.Completable
import javax.inject.Inject

class AddInterviewRating @Inject constructor(
    private val apollo: PrirelorApollo,
    private val rxSchedulers: RxSchedulers
) {
    /**
     * Sends the scout's rating of the interview; only the given values are sent.
     */
    fun execute(interviewId: Long, goodAudio: Boolean?, goodVideo: Boolean?, ratingScale: RatingScaleInput?): Completable =
        apollo.api.mutation(
            AddInterviewFeedbackMutation(
                interviewId.toString(),
                Optional.presentIfNotNull(goodAudio),
                Optional.presentIfNotNull(goodVideo),
                Optional.presentIfNotNull(ratingScale)
            )
        )
            .rxSingle(rxSchedulers.io)
            .flatMapCompletable {
                // dataAssertNoErrors throws on GraphQL errors, and that reaches the subscriber as
                // an error. A response without errors but with a null addInterviewRating fails
                // too, so only a non-null result completes.
                if (it.dataAssertNoErrors().addInterviewRating != null) Completable.complete()
                else Completable.error(Exception("addInterviewRating failed"))
            }
}
