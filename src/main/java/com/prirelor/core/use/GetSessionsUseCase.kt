/*
 * Streams every stored session for one missionable type and id from SessionDao.
 */
package com.prirelor.core.use

import com.prirelor.core.db.SessionDao
import com.prirelor.core.db.model.Session
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Observable
import javax.inject.Inject

class GetSessionsUseCase @Inject constructor(
    private val sessionDao: SessionDao,
    private val rxSchedulers: RxSchedulers
) {
    /**
     * The parameters arrive as type then id, but the DAO takes id then type, so the order is
     * swapped in this call.
     */
    fun getAll(missionableType: String, missionableId: Long): Observable<List<Session>> {
        return sessionDao.getSessionsRx(missionableId, missionableType).toObservable().subscribeOn(rxSchedulers.io)
    }
}
