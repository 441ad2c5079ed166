/*
 * Gives view models three queries for finished work: closed missions and finished express
 * submissions as Single lists, and closed panels as an Observable list. Each use case is fetched
 * from its Provider on every call instead of at construction, and its get() result is returned
 * unchanged.
 */
package com.qualafen.prirelor.viewmodel

import com.prirelor.core.api.calls.GetExpV2Submissions
import com.prirelor.core.db.model.Mission
import com.prirelor.core.db.model.Panel
import com.prirelor.core.use.GetClosedMissionsUseCase
import com.prirelor.core.use.GetClosedPanelsUseCase
import com.prirelor.core.use.GetFinishedExpressV2SubmissionsUseCase
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Provider

class ClosedMissionsInteractor @Inject constructor(
    private val getClosedMissionsUseCaseProvider: Provider<GetClosedMissionsUseCase>,
    private val getClosedPanelsUseCaseProvider: Provider<GetClosedPanelsUseCase>,
    private val getFinishedExpressV2SubmissionsUseCaseProvider: Provider<GetFinishedExpressV2SubmissionsUseCase>
) {
    fun getClosedMissions(): Single<List<Mission>> {
        return getClosedMissionsUseCaseProvider.get().get()
    }

    /**
     * This one returns an Observable rather than a Single, so subscribers may receive more than
     * one list.
     */
    fun getClosedPanels(): Observable<List<Panel>> {
        return getClosedPanelsUseCaseProvider.get().get()
    }

    fun getFinishedExpressV2Submissions(): Single<List<GetExpV2Submissions.Result>> {
        return getFinishedExpressV2SubmissionsUseCaseProvider.get().get()
    }
}
