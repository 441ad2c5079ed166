/*
 * Watches a mission's stored snippets in the database.
 */
package com.prirelor.core.use

import com.prirelor.core.db.SnippetDao
import com.prirelor.core.db.model.Snippet
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Observable
import javax.inject.Inject

class GetAllSnippetsUseCase @Inject constructor(
    private val snippetDao: SnippetDao,
    private val rxSchedulers: RxSchedulers
) {
    /**
     * The mission's stored snippets, newest first, again on every change.
     */
    fun getAll(missionId: Long): Observable<List<Snippet>> {
        // The Flowable is turned into an Observable, which drops backpressure. The io scheduler
        // applies to the subscription.
        return snippetDao.observeAllForMission(missionId).subscribeOn(rxSchedulers.io).toObservable()
    }
}
