/*
 * Streams the parts of one mission from the mission part DAO as an Observable of lists, subscribed
 * on the IO scheduler so database reads stay off the caller's thread.
 */
package com.prirelor.core.use

import com.prirelor.core.db.MissionPartDao
import com.prirelor.core.db.model.MissionPart
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Observable
import javax.inject.Inject

class GetMissionPartsUseCase @Inject constructor(
    private val missionPartDao: MissionPartDao,
    private val rxSchedulers: RxSchedulers
) {

    fun get(missionId: Long): Observable<List<MissionPart>> {
        return missionPartDao.observeForMissionId(missionId)
            .subscribeOn(rxSchedulers.getIo())
    }
}
