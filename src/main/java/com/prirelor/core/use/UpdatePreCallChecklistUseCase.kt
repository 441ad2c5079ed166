/*
 * Wraps one DAO update of a live pre-call checklist in a Completable that runs on the io
 * scheduler.
 */
package com.prirelor.core.use

import com.prirelor.core.db.LivePreCallChecklistDao
import com.prirelor.core.db.model.LivePreCallChecklist
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Updates pre-call checklist.
 */
class UpdatePreCallChecklistUseCase @Inject constructor(
    private val preCallChecklistDao: LivePreCallChecklistDao,
    private val rxSchedulers: RxSchedulers
) {

    fun updatePreCallChecklist(checklist: LivePreCallChecklist): Completable {
        // Deferred until subscription; each subscribe repeats the update, and a DAO exception
        // becomes the error.
        return Completable.fromAction {
            preCallChecklistDao.update(checklist)
        }.subscribeOn(rxSchedulers.io)
    }
}
