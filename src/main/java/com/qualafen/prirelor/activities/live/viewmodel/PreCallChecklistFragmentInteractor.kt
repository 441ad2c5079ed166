/*
 * Passes view model requests through to two use cases, both keyed by panel id: one streams the
 * pre-call checklist, and the other marks the zoom-name step as viewed. Each call gets its use
 * case from the Provider at call time instead of keeping one.
 */
package com.qualafen.prirelor.activities.live.viewmodel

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

  fun getPreCallChecklist(panelId: Long): Observable<LivePreCallChecklist> =
    getPreCallChecklistUseCaseProvider.get().getPreCallChecklist(panelId)

  fun markPreCallZoomNameViewed(panelId: Long): Completable =
    markPreCallZoomNameViewedUseCase.get().markViewed(panelId)
}
