/*
 * Returns the pre-call checklist for a panel, creating and storing a default one when none exists,
 * so the caller always gets exactly one checklist on the IO scheduler.
 */
package com.prirelor.core.use

import com.prirelor.core.db.LivePreCallChecklistDao
import com.prirelor.core.db.model.LivePreCallChecklist
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class GetPreCallChecklistUseCase @Inject constructor(
    private val preCallChecklistDao: LivePreCallChecklistDao,
    private val rxSchedulers: RxSchedulers
) {

    fun getPreCallChecklist(panelId: Long): Observable<LivePreCallChecklist> {
        return preCallChecklistDao.get(panelId)
            .switchIfEmpty(createAndInsertNewChecklistForPanel(panelId))
            .toObservable()
            .subscribeOn(rxSchedulers.getIo())
    }

    private fun createAndInsertNewChecklistForPanel(panelId: Long): Single<LivePreCallChecklist> {
        return Single.fromCallable {
            // A new checklist starts with all three flags false, and it is emitted only after the
            // insert call returns.
            val checklist = LivePreCallChecklist(panelId, false, false, false)

            preCallChecklistDao.insert(checklist)

            checklist
        }
    }
}
