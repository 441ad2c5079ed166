/*
 * Wraps a blocking REST call in a Single that finishes one snippet's progression and emits the
 * progress that results.
 */
package com.prirelor.core.api.calls

import com.prirelor.core.api.PrirelorApi
import com.prirelor.core.api.model.Progression
import com.prirelor.core.api.model.body.NextApiFinishProgressionBody
import io.reactivex.Single
import javax.inject.Inject

class NextApiFinishProgression @Inject constructor(private val api: PrirelorApi) {
    /**
     * vectorClock is sent unchanged. A failed status, an empty body or an error flag throws.
     */
    fun execute(snippetId: Long, vectorClock: Long): Single<Progression> = Single.fromCallable {
        val response = api.nextApiFinishProgression(NextApiFinishProgressionBody(snippetId, vectorClock)).execute()
        response.body()?.takeIf { response.isSuccessful && !it.didError() }?.data?.progress
            ?: throw Exception("Finish progression call failed")
    }
}
