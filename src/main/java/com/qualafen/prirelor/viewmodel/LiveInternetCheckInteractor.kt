/*
 * Reads and writes a panel's pre-call checklist by handing each call to a use case fetched from
 * its Provider at call time. Reading returns an Observable of the checklist, and saving one
 * returns a Completable.
 */
package com.qualafen.prirelor.viewmodel

import com.prirelor.core.db.model.LivePreCallChecklist
import com.prirelor.core.use.GetPreCallChecklistUseCase
import com.prirelor.core.use.UpdatePreCallChecklistUseCase
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Provider

class LiveInternetCheckInteractor @Inject constructor(
    private val getPreCallChecklistUseCase: Provider<GetPreCallChecklistUseCase>,
    private val updatePreCallChecklistUseCase: Provider<UpdatePreCallChecklistUseCase>
) {

    /**
     * The streams come back with no scheduler applied, so the caller sets threading.
     */
    fun getPreCallChecklist(panelId: Long): Observable<LivePreCallChecklist> =
        getPreCallChecklistUseCase.get().getPreCallChecklist(panelId)

    fun updatePreCallChecklist(checklist: LivePreCallChecklist): Completable =
        updatePreCallChecklistUseCase.get().updatePreCallChecklist(checklist)
}
