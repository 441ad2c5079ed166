/*
 * Streams one panel from the DAO's Flowable as an Observable, with the query subscribed on the io
 * scheduler.
 */
package com.prirelor.core.use

import com.prirelor.core.db.PanelDao
import com.prirelor.core.db.model.Panel
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Observable
import javax.inject.Inject

class ObservePanelUseCase @Inject constructor(private val panelDao: PanelDao,
                                              private val rxSchedulers: RxSchedulers) {

    /**
     * toObservable removes Flowable backpressure, so every panel emission is passed on downstream.
     */
    fun observePanel(panelId: Long): Observable<Panel> = panelDao.getFlowable(panelId)
            .toObservable()
            .subscribeOn(rxSchedulers.io)
}
