/*
 * Fetches question and answer pairs for one scooter through
 * GetScooterResponsesForInstructionsScreen and passes them on unchanged.
 */
package com.prirelor.core.use

import com.prirelor.core.api.calls.GetScooterResponsesForInstructionsScreen
import com.prirelor.core.db.model.Answer
import com.prirelor.core.db.model.Question
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Single
import javax.inject.Inject

class GetScooterResponsesForInstructionsScreenUseCase @Inject constructor(
    private val getScooterSubmissions: GetScooterResponsesForInstructionsScreen,
    private val rxSchedulers: RxSchedulers
) {
    /**
     * Only subscribeOn is added, so subscription starts on rxSchedulers.io and the observing
     * thread is left to the caller.
     */
    fun get(scooterId: Long): Single<List<Pair<Question, Answer>>> =
        getScooterSubmissions.execute(scooterId).subscribeOn(rxSchedulers.io)
}
