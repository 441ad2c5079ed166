/*
 * Asks the backend whether a mission part's minimum snippet count is met, running the check on the
 * io scheduler and emitting the answer as a Boolean.
 */
package com.prirelor.core.use

import com.prirelor.core.api.calls.DetermineMinSnippetsMet
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Single
import javax.inject.Inject

class GetDiaryMinReqJustMetUseCase @Inject constructor(
    private val determineMinSnippetsMet: DetermineMinSnippetsMet,
    private val rxSchedulers: RxSchedulers
) {
    fun check(missionId: Long, partId: Long): Single<Boolean> =
        determineMinSnippetsMet.execute(missionId, partId).subscribeOn(rxSchedulers.io)
}
