/*
 * Implements LiveRepo by passing each call straight to a use case taken from an injected Provider,
 * and keeps no state of its own. Provider.get() runs when a method is called, not when its result
 * is subscribed to. Whether each call gets a fresh use case therefore depends on that use case's
 * own binding.
 */
package com.prirelor.core.service

import com.prirelor.core.db.model.Panel
import com.prirelor.core.use.BookTimeslotUseCase
import com.prirelor.core.use.GetPanelApiUseCase
import com.prirelor.core.use.ObservePanelUseCase
import com.prirelor.core.use.RefreshPanelAssignmentUseCase
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Date
import javax.inject.Inject
import javax.inject.Provider

class LiveRepoImpl @Inject constructor(
        private val getPanelApiUseCaseProvider: Provider<GetPanelApiUseCase>,
        private val observePanelUseCaseProvider: Provider<ObservePanelUseCase>,
        private val bookTimeslotUseCaseProvider: Provider<BookTimeslotUseCase>,
        private val refreshPanelUseCaseProvider: Provider<RefreshPanelAssignmentUseCase>,
) : LiveRepo {

    override fun getPanel(panelId: Long): Single<Panel> =
            getPanelApiUseCaseProvider.get().getPanel(panelId)

    override fun observePanel(panelId: Long): Observable<Panel> =
            observePanelUseCaseProvider.get().observePanel(panelId)

    override fun bookTimeslot(interviewId: Long, startsAt: Date, endsAt: Date): Completable =
            bookTimeslotUseCaseProvider.get().bookTimeslot(interviewId, startsAt, endsAt)

    /**
     * The method name differs from the use case's refresh, but panelId is passed through
     * unchanged.
     */
    override fun refreshPanelAssignment(panelId: Long): Completable =
            refreshPanelUseCaseProvider.get().refresh(panelId)
}
