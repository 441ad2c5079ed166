/*
 * Fetches the session status for a feedback submission by taking a fresh call object from the
 * provider on each request and subscribing its Single on the io scheduler.
 */
package com.prirelor.core.use

import com.prirelor.core.api.calls.GetGarsavexStatusForFeedback
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.api.type.GarsavexSessionStatus
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Provider

class GetGarsavexForFeedbackUseCase @Inject constructor(
    private val garsavexStatusForFeedback: Provider<GetGarsavexStatusForFeedback>,
    private val rxSchedulers: RxSchedulers
) {
    /**
     * The submissionId is passed to the call as is, including when it is null.
     */
    fun getGarsavexStatus(submissionId: Long?): Single<GarsavexSessionStatus> {
        return garsavexStatusForFeedback.get().execute(submissionId)
            .subscribeOn(rxSchedulers.io)
    }
}
