/*
 * Passes feedback calls through to use cases: rating an interview's audio and video, fetching a
 * panel's live flag mission, and reporting a safety issue with a comment and reasons. Each use
 * case comes from a Provider that is resolved when its method is called.
 */
package com.qualafen.prirelor.viewmodel

import com.prirelor.core.api.calls.GetLiveFlagMission
import com.prirelor.core.use.AddRatingUseCase
import com.prirelor.core.use.CreateReportScoutSafetyIssueUseCase
import com.prirelor.core.use.GetLiveFlagMissionUseCase
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Provider

class LiveFeedbackInteractor @Inject constructor(
    private val addRatingUseCase: Provider<AddRatingUseCase>,
    private val getLiveFlagMissionUseCase: Provider<GetLiveFlagMissionUseCase>,
    private val createReportScoutSafetyIssueUseCase: Provider<CreateReportScoutSafetyIssueUseCase>,
    private val rxSchedulers: RxSchedulers
) {

    /**
     * The returned Completable carries no scheduler change, so the caller picks the threads it
     * subscribes and observes on.
     */
    fun addRating(interviewId: Long, goodAudio: Boolean, goodVideo: Boolean): Completable =
        addRatingUseCase.get().addRating(interviewId, goodAudio, goodVideo)

    /**
     * This is the only method here that moves results onto the main scheduler; any subscribeOn is
     * left to the use case or the caller.
     */
    fun getLiveFlagMission(panelId: Long): Single<GetLiveFlagMission.Result> =
        getLiveFlagMissionUseCase.get().get(panelId)
            .observeOn(rxSchedulers.main)

    fun createReportScoutSafetyIssue(
        comment: String, interviewId: Long, reasons: List<String>
    ): Completable =
        createReportScoutSafetyIssueUseCase.get().createReport(comment, interviewId, reasons)
}
