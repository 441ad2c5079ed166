/*
 * Sends one scout profile answer, a question key with its list of responses, through a
 * SaveScoutProfileAnswer call taken from the provider on each request and subscribed on the io
 * scheduler.
 */
package com.prirelor.core.use

import com.prirelor.core.api.calls.SaveScoutProfileAnswer
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Provider

class SaveScoutProfileAnswerUseCase @Inject constructor(
    private val saveScoutProfileAnswerProvider: Provider<SaveScoutProfileAnswer>,
    private val rxSchedulers: RxSchedulers
) {
    fun saveAnswer(questionKey: String, responses: List<String>): Completable {
        return saveScoutProfileAnswerProvider.get()
            .execute(questionKey, responses)
            .subscribeOn(rxSchedulers.io)
    }
}
