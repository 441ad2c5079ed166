/*
 * Marks one stored session complete through the session DAO; nothing runs until subscription, and
 * then it runs on the io scheduler.
 */
package com.prirelor.core.use

import com.prirelor.core.db.SessionDao
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Completable
import javax.inject.Inject

class MarkSessionCompleteUseCase @Inject constructor(private val sessionDao: SessionDao,
                                                     private val rxSchedulers: RxSchedulers) {

    fun markComplete(sessionId: Long): Completable
            = Completable.create {
        // If the DAO call throws, create routes the exception to onError and onComplete is
        // skipped.
        sessionDao.markComplete(sessionId)
        it.onComplete()
    }.subscribeOn(rxSchedulers.io)
}
