/*
 * Wraps the blocking profile request in a Single that runs on the subscribing thread. The Single
 * fails on a non-2xx status, an error flag or missing data.
 */
package com.prirelor.core.api.calls

import com.prirelor.core.api.PrirelorApi
import com.prirelor.core.api.model.Me
import com.prirelor.core.api.model.body.GetMeBody
import io.reactivex.Single
import javax.inject.Inject

/**
 * Reads the signed-in scout's own profile.
 */
class DownloadMe @Inject constructor(private val api: PrirelorApi) {
    fun execute(): Single<Me> = Single.fromCallable {
        val response = api.getMe(GetMeBody()).execute()
        response.body()?.takeIf { response.isSuccessful && !it.didError() }?.data?.me
            ?: throw Exception("Failed to download me")
    }
}
