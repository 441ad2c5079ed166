/*
 * Submits a mission rating by passing comment, emoticon, problems and screener id to
 * SubmitMissionRatingUseCase. It returns the use case's Completable set to subscribe on the io
 * scheduler from RxSchedulers. Nothing runs until a caller subscribes.
 */
package com.prirelor.researchkit.ui.feedback

import com.prirelor.core.use.SubmitMissionRatingUseCase
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.scout.type.Emoticon
import com.prirelor.graphql.core.scout.type.MissionProblem
import io.reactivex.Completable
import javax.inject.Inject

class MissionRatingInteractor @Inject constructor(
  private val missionRatingUseCase: SubmitMissionRatingUseCase,
  private val rxSchedulers: RxSchedulers
) {

  fun submitRating(
    comment: String,
    emoticon: Emoticon,
    problem: List<MissionProblem>,
    screenerId: String,
  ): Completable =
    missionRatingUseCase.submitRating(comment, emoticon, problem, screenerId)
      .subscribeOn(rxSchedulers.io)
}
