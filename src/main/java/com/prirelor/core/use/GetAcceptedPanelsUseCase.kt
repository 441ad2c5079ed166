/*
 * Exposes the DAO's accepted-panels query as an Observable subscribed on the io scheduler. Each
 * read of the property builds a new stream.
 */
package com.prirelor.core.use

import com.prirelor.core.db.PanelDao
import com.prirelor.core.db.model.Panel
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Observable
import javax.inject.Inject

class GetAcceptedPanelsUseCase @Inject constructor(
    private val panelDao: PanelDao,
    private val rxSchedulers: RxSchedulers
) {
    /**
     * The stored open panels the scout has accepted, again on every change.
     */
    val acceptedPanels: Observable<List<Panel>>
        get() = panelDao.getAccepted().subscribeOn(rxSchedulers.io).toObservable()
}
