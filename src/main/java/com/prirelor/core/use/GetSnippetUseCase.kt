/*
 * Fetches one snippet of a mission through GetSnippet, subscribed on the io scheduler.
 */
package com.prirelor.core.use

import com.prirelor.core.api.calls.GetSnippet
import com.prirelor.core.api.model.Snippet
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Single
import javax.inject.Inject

class GetSnippetUseCase @Inject constructor(
    private val getSnippet: GetSnippet,
    private val rxSchedulers: RxSchedulers
) {
    fun get(missionId: Long, snippetId: Long): Single<Snippet> {
        // The third argument to execute is always true here; callers of this use case cannot
        // change it.
        return getSnippet.execute(missionId, snippetId, true).subscribeOn(rxSchedulers.io)
    }
}
