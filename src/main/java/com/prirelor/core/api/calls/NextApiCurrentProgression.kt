/*
 * Wraps a blocking REST call in a Single that asks for the current progression and emits its
 * progress.
 */
package com.prirelor.core.api.calls

import com.prirelor.core.api.PrirelorApi
import com.prirelor.core.api.model.Progression
import com.prirelor.core.api.model.body.NextApiCurrentProgressionBody
import io.reactivex.Single
import javax.inject.Inject

class NextApiCurrentProgression @Inject constructor(private val api: PrirelorApi) {
    /**
     * Where the respondent stands in the snippet (missions) or submission (screeners, scooters).
     */
    fun execute(snippetId: Long?, submissionId: Long?): Single<Progression> = Single.fromCallable {
        // Either id may be null. Both go into the body as given, with no check that one of them is
        // set.
        val response = api.nextApiCurrentProgression(NextApiCurrentProgressionBody(snippetId, submissionId)).execute()
        response.body()?.takeIf { response.isSuccessful && !it.didError() }?.data?.progress
            ?: throw Exception("Current progression call failed")
    }
}
