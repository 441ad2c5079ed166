/*
 * Gives the checklist screen two operations on a panel's pre-call checklist: an Observable stream
 * of the checklist, and a Completable that marks the Zoom name step as viewed. Each method gets a
 * new use case from its Provider on every call.
 */
package com.qualafen.prirelor.features.live.detail

import com.prirelor.core.db.model.LivePreCallChecklist
import com.prirelor.core.use.GetPreCallChecklistUseCase
import com.prirelor.core.use.MarkPreCallZoomNameViewedUseCase
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Provider

class PreCallChecklistFragmentInteractor @Inject constructor(
    private val getPreCallChecklistUseCaseProvider: Provider<GetPreCallChecklistUseCase>,
    private val markPreCallZoomNameViewedUseCase: Provider<MarkPreCallZoomNameViewedUseCase>
) {
    fun getPreCallChecklist(panelId: Long): Observable<LivePreCallChecklist> {
        return getPreCallChecklistUseCaseProvider.get().getPreCallChecklist(panelId)
    }

    fun markPreCallZoomNameViewed(panelId: Long): Completable {
        return markPreCallZoomNameViewedUseCase.get().markViewed(panelId)
    }
}
