/*
 * Loads a mission's diary details from the backend on the io scheduler.
 */
package com.prirelor.core.use

import com.prirelor.core.api.calls.GetMissionForDiary
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.api.GetMissionForDiaryQuery
import io.reactivex.Single
import javax.inject.Inject

class DiaryFeedbackUseCase @Inject constructor(
    private val getMissionForDiary: GetMissionForDiary,
    private val rxSchedulers: RxSchedulers
) {
    /**
     * The emitted data is nullable, so callers must handle a missing mission.
     */
    fun getMissionForDiary(missionId: Long): Single<GetMissionForDiaryQuery.Data?> =
        getMissionForDiary.execute(missionId).subscribeOn(rxSchedulers.io)
}
