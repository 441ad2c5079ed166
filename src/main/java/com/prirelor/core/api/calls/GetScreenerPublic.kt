/*
 * Fetches a screener through the public API client, blocking, and keeps it in result. A caller
 * checks the Boolean and then reads the field.
 */
package com.prirelor.core.api.calls

import com.prirelor.core.api.PrirelorPublicApi
import com.prirelor.core.api.model.Screener
import com.prirelor.core.api.model.body.GetScreenerPublicBody
import timber.log.Timber
import javax.inject.Inject

/**
 * The screener as anyone may see it, before signing in.
 */
class GetScreenerPublic @Inject constructor(private val publicApi: PrirelorPublicApi) {

    var result: Screener? = null
        private set

    fun execute(screenerId: Long): Boolean = try {
        val response = publicApi.getScreener(GetScreenerPublicBody(screenerId)).execute()
        // Each reply overwrites result. The first screener is kept, and an empty list gives false.
        result = response.body()?.takeIf { response.isSuccessful && !it.didError() }?.data?.screeners?.firstOrNull()
        result != null
    } catch (e: Exception) {
        Timber.e(e, "Get public screener call failed")
        false
    }
}
