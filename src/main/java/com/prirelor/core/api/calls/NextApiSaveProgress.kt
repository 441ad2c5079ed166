/*
 * Wraps a blocking REST call in a Single that sends one navigation step, with an optional answer,
 * and emits the progress the backend returns.
 */
package com.prirelor.core.api.calls

import com.prirelor.core.api.PrirelorApi
import com.prirelor.core.api.model.NavigationInput
import com.prirelor.core.api.model.Progression
import com.prirelor.core.api.model.ResponseInput
import com.prirelor.core.api.model.body.NextApiProgressBody
import io.reactivex.Single
import javax.inject.Inject

class NextApiSaveProgress @Inject constructor(private val api: PrirelorApi) {
    /**
     * Saves the answer (when given) and moves as [navigation] says; [vectorClock] is the clock of
     * the position being left.
     */
    fun execute(
        navigation: NavigationInput,
        response: ResponseInput?,
        snippetId: Long?,
        submissionId: Long?,
        vectorClock: Long
    ): Single<Progression> = Single.fromCallable {
        // All five inputs go into one body as given. The reply is named result because response
        // already names the answer parameter.
        val result = api.nextApiProgress(NextApiProgressBody(navigation, response, snippetId, submissionId, vectorClock)).execute()
        result.body()?.takeIf { result.isSuccessful && !it.didError() }?.data?.progress
            ?: throw Exception("Save progress call failed")
    }
}
