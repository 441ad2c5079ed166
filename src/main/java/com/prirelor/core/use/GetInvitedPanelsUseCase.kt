/*
 * Exposes the DAO's invited-panels query as an Observable subscribed on the io scheduler. Each
 * read of the property builds a new stream, so callers should keep the one they subscribe to.
 */
package com.prirelor.core.use

import com.prirelor.core.db.PanelDao
import com.prirelor.core.db.model.Panel
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Observable
import javax.inject.Inject

class GetInvitedPanelsUseCase @Inject constructor(
    private val panelDao: PanelDao,
    private val rxSchedulers: RxSchedulers
) {
    /**
     * The stored open panels the scout is invited to and has not accepted, again on every change.
     */
    val invitedPanels: Observable<List<Panel>>
        get() = panelDao.getInvited().subscribeOn(rxSchedulers.io).toObservable()
}
