/*
 * Streams the panels the DAO's getAllVisible query returns as an Observable subscribed on the io
 * scheduler. Each call builds a new stream.
 */
package com.prirelor.core.use

import com.prirelor.core.db.PanelDao
import com.prirelor.core.db.model.Panel
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Observable
import javax.inject.Inject

class GetAllVisiblePanelsUseCase @Inject constructor(
    private val panelDao: PanelDao,
    private val rxSchedulers: RxSchedulers
) {
    /**
     * The stored panels that are not closed.
     */
    fun get(): Observable<List<Panel>> {
        return panelDao.getAllVisible().subscribeOn(rxSchedulers.io).toObservable()
    }
}
