/*
 * Streams the DAO's count of panel invitations as an Observable subscribed on the io scheduler.
 * Each read of the property builds a new stream.
 */
package com.prirelor.core.use

import com.prirelor.core.db.PanelDao
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Observable
import javax.inject.Inject

class GetPanelInviteCountUseCase @Inject constructor(
    private val panelDao: PanelDao,
    private val rxSchedulers: RxSchedulers
) {
    /**
     * The number of stored open panel invitations not yet accepted.
     */
    val panelInviteCount: Observable<Long>
        get() = panelDao.getInvitedCount().subscribeOn(rxSchedulers.io).toObservable()
}
