/*
 * Exposes the diary use case's mission lookup, moving emissions onto the main scheduler so
 * downstream operators and subscribers run there; subscribing and disposal remain the caller's
 * job.
 */
package com.prirelor.researchkit.ui.review

import com.prirelor.core.use.DiaryFeedbackUseCase
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.api.GetMissionForDiaryQuery
import io.reactivex.Single
import javax.inject.Inject

class ReviewInteractor @Inject constructor(
    private val diaryFeedbackUseCase: DiaryFeedbackUseCase,
    private val rxSchedulers: RxSchedulers,
) {
    fun getMission(missionId: Long): Single<GetMissionForDiaryQuery.Data?> =
        diaryFeedbackUseCase.getMissionForDiary(missionId)
            .observeOn(rxSchedulers.main)
}
