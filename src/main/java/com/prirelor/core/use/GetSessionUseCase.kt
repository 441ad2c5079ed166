/*
 * Streams one stored session by its id from SessionDao.
 */
package com.prirelor.core.use

import com.prirelor.core.db.SessionDao
import com.prirelor.core.db.model.Session
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Observable
import javax.inject.Inject

class GetSessionUseCase @Inject constructor(
    private val sessionDao: SessionDao,
    private val rxSchedulers: RxSchedulers
) {
    fun get(sessionId: Long): Observable<Session> {
        // Here toObservable comes before subscribeOn, unlike the upload use cases; either order
        // still subscribes the DAO source on rxSchedulers.io.
        return sessionDao.getSessionRx(sessionId)
            .toObservable()
            .subscribeOn(rxSchedulers.io)
    }
}
