/*
 * Forwards feedback, flag-mission and safety-report calls to use cases that are resolved through
 * their Providers each time a method runs. Only getLiveFlagMission moves its result onto the main
 * scheduler. The Completables are returned as the use cases give them, so callers choose their own
 * threads.
 */
package com.qualafen.prirelor.features.live.feedback

import com.prirelor.core.api.calls.GetLiveFlagMission
import com.prirelor.core.use.AddRatingUseCase
import com.prirelor.core.use.GetLiveFlagMissionUseCase
import com.prirelor.core.use.ReportScoutSafetyIssueUseCase
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.api.type.IssueReason
import com.prirelor.graphql.core.api.type.RatingScaleInput
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Provider

class LiveFeedbackInteractor @Inject constructor(
        private val addRatingUseCase: Provider<AddRatingUseCase>,
        private val getLiveFlagMissionUseCase: Provider<GetLiveFlagMissionUseCase>,
        private val reportScoutSafetyIssueUseCase: Provider<ReportScoutSafetyIssueUseCase>,
        private val rxSchedulers: RxSchedulers) {

    fun addRating(interviewId: Long, ratingScale: RatingScaleInput): Completable =
            addRatingUseCase.get().addRating(interviewId, ratingScale)

    /**
     * Overload for a simple audio/video quality pair, as against the rating-scale form above.
     */
    fun addRating(interviewId: Long, goodAudio: Boolean, goodVideo: Boolean): Completable =
            addRatingUseCase.get().addRating(interviewId, goodAudio, goodVideo,)

    /**
     * observeOn makes downstream subscribers receive the result on the main scheduler, so they can
     * update views directly.
     */
    fun getLiveFlagMission(panelId: Long): Single<GetLiveFlagMission.Result> =
            getLiveFlagMissionUseCase.get().get(panelId)
                    .observeOn(rxSchedulers.main)

    fun reportScoutSafetyIssue(comment: String, interviewId: Long, reasons: List<IssueReason>): Completable =
        reportScoutSafetyIssueUseCase.get().createReport(
            comment = comment,
            interviewId = interviewId,
            reasons = reasons,
        )

}
