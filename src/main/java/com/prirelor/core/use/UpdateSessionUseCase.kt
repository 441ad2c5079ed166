/*
 * Writes a session through the DAO inside a Completable on the io scheduler.
 */
package com.prirelor.core.use

import com.prirelor.core.db.SessionDao
import com.prirelor.core.db.model.Session
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Completable
import javax.inject.Inject

class UpdateSessionUseCase @Inject constructor(
    private val sessionDao: SessionDao,
    private val rxSchedulers: RxSchedulers
) {


    fun update(session: Session): Completable {
        // onComplete is reached only if the DAO update returns; a thrown exception errors the
        // Completable instead.
        return Completable.create {
            sessionDao.update(session)
            it.onComplete()
        }.subscribeOn(rxSchedulers.io)
    }
}
