/*
 * Exposes the stored interviews of one panel as an Observable by converting the DAO's reactive
 * query and subscribing to it on the io scheduler.
 */
package com.prirelor.core.use

import com.prirelor.core.db.InterviewDao
import com.prirelor.core.db.model.Interview
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Observable
import javax.inject.Inject

class ObserveInterviewsForPanelUseCase @Inject constructor(private val interviewDao: InterviewDao,
                                                           private val rxSchedulers: RxSchedulers) {

    /**
     * Emissions follow whatever the DAO stream emits; toObservable only changes the type.
     */
    fun observeInterviewsForPanel(panelId: Long): Observable<List<Interview>> =
            interviewDao.getForPanel(panelId)
                    .toObservable()
                    .subscribeOn(rxSchedulers.io)
}
