/*
 * Declares the panel operations as RxJava types: reading a panel once or as a stream, booking an
 * interview timeslot and refreshing panel assignment.
 */
package com.prirelor.core.service

import com.prirelor.core.db.model.Panel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Date

interface LiveRepo {
    fun getPanel(panelId: Long): Single<Panel>

    fun observePanel(panelId: Long): Observable<Panel>

    fun bookTimeslot(interviewId: Long, startsAt: Date, endsAt: Date): Completable

    fun refreshPanelAssignment(panelId: Long): Completable
}
