/*
 * Streams a single mission by id from the mission DAO as an Observable, subscribed on the IO
 * scheduler so the database query runs off the caller's thread.
 */
package com.prirelor.core.use

import com.prirelor.core.db.MissionDao
import com.prirelor.core.db.model.Mission
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Observable
import javax.inject.Inject

class GetMissionUseCase @Inject constructor(
    private val missionDao: MissionDao,
    private val rxSchedulers: RxSchedulers
) {

    fun get(missionId: Long): Observable<Mission> {
        return missionDao.observeMission(missionId).subscribeOn(rxSchedulers.getIo())
    }
}
