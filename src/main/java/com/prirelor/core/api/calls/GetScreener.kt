/*
 * Fetches a screener and the scout's first submission to it in one blocking REST call. Failures
 * are sorted into distinct exceptions, and a reply without screeners raises NotAvailableException.
 */
package com.prirelor.core.api.calls

import com.prirelor.core.api.PrirelorApi
import com.prirelor.core.api.model.Screener
import com.prirelor.core.api.model.body.GetScreenerBody
import com.prirelor.core.api.responses.v4.query.sceener.GetScreenersResponse
import com.prirelor.core.exception.NotAvailableException
import com.prirelor.core.exception.NotQualifiedException
import io.reactivex.Single
import javax.inject.Inject

/**
 * The screener and the scout's submission to it, if one was started.
 */
class GetScreener @Inject constructor(private val api: PrirelorApi) {

    fun execute(screenerId: Long): Single<Pair<Screener, GetScreenersResponse.Submission?>> = Single.fromCallable {
        val response = api.getScreener(GetScreenerBody(screenerId)).execute()
        val body = response.body()
        if (!response.isSuccessful || body == null) throw Exception("Failed to get screener $screenerId")
        // Only the first error's message is checked. One containing qualif in any case, such as
        // "Not qualified", becomes NotQualifiedException; any other message fails as a plain
        // Exception.
        body.errors?.firstOrNull()?.message?.let { message ->
            if (message.contains("qualif", ignoreCase = true)) throw NotQualifiedException(message)
            throw Exception(message)
        }
        val screener = body.data?.screeners?.firstOrNull() ?: throw NotAvailableException("Screener $screenerId")
        Pair(screener, body.data?.submissions?.firstOrNull())
    }
}
