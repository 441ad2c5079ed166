/*
 * Fetches question and answer pairs for one screener through
 * GetScreenerResponsesForInstructionsScreen and passes them on unchanged.
 */
package com.prirelor.core.use

import com.prirelor.core.api.calls.GetScreenerResponsesForInstructionsScreen
import com.prirelor.core.db.model.Answer
import com.prirelor.core.db.model.Question
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Single
import javax.inject.Inject

class GetScreenerResponsesForInstructionsScreenUseCase @Inject constructor(
    private val getScreenerSubmissions: GetScreenerResponsesForInstructionsScreen,
    private val rxSchedulers: RxSchedulers
) {
    /**
     * Only subscribeOn is added, so subscription starts on rxSchedulers.io and the observing
     * thread is left to the caller.
     */
    fun get(screenerId: Long): Single<List<Pair<Question, Answer>>> =
        getScreenerSubmissions.execute(screenerId).subscribeOn(rxSchedulers.io)
}
