/*
 * Wraps a blocking REST call for one snippet in a Single. The body carries the snippet id, the
 * mission id and whether unfinished snippets may be returned.
 */
package com.prirelor.core.api.calls

import com.prirelor.core.api.PrirelorApi
import com.prirelor.core.api.model.Snippet
import com.prirelor.core.api.model.body.GetSnippetBody
import io.reactivex.Single
import javax.inject.Inject

class GetSnippet @Inject constructor(
    private val api: PrirelorApi
) {
    /**
     * One snippet of the mission; errors when it does not come back.
     */
    fun execute(missionId: Long, snippetId: Long, includeUnfinished: Boolean): Single<Snippet> = Single.fromCallable {
        val response = api.getSnippet(GetSnippetBody(snippetId, missionId, includeUnfinished)).execute()
        // The first snippet of the reply is used, and any failure or an empty list throws.
        response.body()?.takeIf { response.isSuccessful && !it.didError() }?.data?.snippets?.firstOrNull()
            ?: throw Exception("Failed to get snippet $snippetId of mission $missionId")
    }
}
