/*
 * Streams the DAO's closed panels as an Observable subscribed on the io scheduler. It reaches the
 * DAO through the database object.
 */
package com.prirelor.core.use

import com.prirelor.core.db.PrirelorDatabase
import com.prirelor.core.db.model.Panel
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Observable
import javax.inject.Inject

class GetClosedPanelsUseCase @Inject constructor(
    private val db: PrirelorDatabase,
    private val rxSchedulers: RxSchedulers
) {
    /**
     * The stored panels that have closed, most recently closed first.
     */
    fun get(): Observable<List<Panel>> {
        return db.panelDao().getAllClosed().subscribeOn(rxSchedulers.io).toObservable()
    }
}
