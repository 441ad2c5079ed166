/*
 * Marks the zoom-name step of a panel's pre-call checklist as finished; the DAO already returns a
 * Completable, and this only moves its subscription onto the io scheduler.
 */
package com.prirelor.core.use

import com.prirelor.core.db.LivePreCallChecklistDao
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Completable
import javax.inject.Inject

class MarkPreCallZoomNameViewedUseCase @Inject constructor(
    private val livePreCallChecklistDao: LivePreCallChecklistDao,
    private val rxSchedulers: RxSchedulers
) {
    fun markViewed(panelId: Long): Completable =
        livePreCallChecklistDao.markZoomNameFinished(panelId)
            .subscribeOn(rxSchedulers.io)
}
