/*
 * Exposes the mission DAO's accepted-missions query as an Observable of lists, subscribed on the
 * IO scheduler so the underlying database work runs off the calling thread.
 */
package com.prirelor.core.use

import com.prirelor.core.db.MissionDao
import com.prirelor.core.db.model.Mission
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Observable
import javax.inject.Inject

class GetMissionsAcceptedUseCase @Inject constructor(private val missionDao: MissionDao,
                                                     private val rxSchedulers: RxSchedulers) {

    fun getAccepted() : Observable<List<Mission>> {
        return missionDao.getAccepted().subscribeOn(rxSchedulers.getIo())
    }
}
