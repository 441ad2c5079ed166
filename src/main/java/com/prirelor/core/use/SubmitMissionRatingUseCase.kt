/*
 * Submits a mission rating for a screener, made of a comment, an Emoticon and a list of
 * MissionProblem values. The rating is sent through a SubmitMissionRating call subscribed on the
 * io scheduler.
 */
package com.prirelor.core.use

import com.prirelor.core.api.calls.SubmitMissionRating
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.scout.type.Emoticon
import com.prirelor.graphql.core.scout.type.MissionProblem
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Provider

class SubmitMissionRatingUseCase @Inject constructor(private val submitMissionRating: Provider<SubmitMissionRating>,
                                                     private val rxSchedulers: RxSchedulers) {
    fun submitRating(comment: String, emoticon: Emoticon, problem: List<MissionProblem>, screenerId: String): Completable {
        // The screener id is passed on as a String here, unlike the Long ids taken by the other
        // use cases in this package.
        return submitMissionRating.get().execute(comment, emoticon, problem, screenerId)
            .subscribeOn(rxSchedulers.io)
    }
}
