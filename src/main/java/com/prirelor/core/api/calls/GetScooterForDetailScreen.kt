/*
 * Wraps a blocking REST call in a Single that emits the first scooter of the reply, paired with
 * the submission nested inside it.
 */
package com.prirelor.core.api.calls

import com.prirelor.core.api.PrirelorApi
import com.prirelor.core.api.model.Scooter
import com.prirelor.core.api.model.Submission
import com.prirelor.core.api.model.body.GetScooterForDetailScreenBody
import io.reactivex.Single
import javax.inject.Inject

/**
 * The scooter and the scout's submission to it, if one was started.
 */
class GetScooterForDetailScreen @Inject constructor(private val api: PrirelorApi) {

    fun execute(scooterId: Long): Single<Pair<Scooter, Submission?>> = Single.fromCallable {
        val response = api.getScooterForDetailScreen(GetScooterForDetailScreenBody(scooterId)).execute()
        val scooter = response.body()?.takeIf { response.isSuccessful && !it.didError() }?.data?.scooters?.firstOrNull()
            ?: throw Exception("Failed to get scooter $scooterId")
        // The second element is read straight from the scooter, so it is null whenever the scooter
        // carries none.
        Pair(scooter, scooter.submission)
    }
}
