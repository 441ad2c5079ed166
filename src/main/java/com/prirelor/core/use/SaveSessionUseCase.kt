/*
 * Inserts a Session through SessionDao on the io scheduler and emits that same Session object,
 * with its id set to the value the insert returned.
 */
package com.prirelor.core.use

import com.prirelor.core.db.SessionDao
import com.prirelor.core.db.model.Session
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Single
import javax.inject.Inject

class SaveSessionUseCase @Inject constructor(
    private val sessionDao: SessionDao,
    private val rxSchedulers: RxSchedulers
) {
    fun save(session: Session): Single<Session> {
        return Single.create<Session> {
            // The argument is changed in place, so any caller holding this Session also sees the
            // new id.
            session.id = sessionDao.insert(session)
            it.onSuccess(session)
        }.subscribeOn(rxSchedulers.io)
    }
}
