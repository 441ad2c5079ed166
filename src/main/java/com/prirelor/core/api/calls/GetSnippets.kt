/*
 * Makes a blocking REST fetch of all snippets of one mission and keeps them in result, so a caller
 * checks the Boolean and then reads the field.
 */
package com.prirelor.core.api.calls

import com.prirelor.core.api.PrirelorApi
import com.prirelor.core.api.model.Snippet
import com.prirelor.core.api.model.body.GetSnippetsBody
import timber.log.Timber
import javax.inject.Inject

class GetSnippets @Inject constructor(
    private val api: PrirelorApi
) {
    var result: List<Snippet>? = null
        private set

    /**
     * Blocks; true when the mission's snippets came back, in [result].
     */
    fun execute(missionId: Long, includeUnfinished: Boolean): Boolean = try {
        val response = api.getSnippets(GetSnippetsBody(missionId = missionId, includeUnfinished = includeUnfinished)).execute()
        // Any reply overwrites result. An empty list still counts as success, since only null
        // gives false.
        result = response.body()?.takeIf { response.isSuccessful && !it.didError() }?.data?.snippets
        result != null
    } catch (e: Exception) {
        Timber.e(e, "Get snippets call failed")
        false
    }
}
