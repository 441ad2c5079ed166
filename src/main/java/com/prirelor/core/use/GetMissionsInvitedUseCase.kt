/*
 * Exposes the mission DAO's invited-missions query as an Observable of lists, subscribed on the IO
 * scheduler so the database work runs off the caller's thread.
 */
package com.prirelor.core.use

import com.prirelor.core.db.MissionDao
import com.prirelor.core.db.model.Mission
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Observable
import javax.inject.Inject

class GetMissionsInvitedUseCase @Inject constructor(
    private val missionDao: MissionDao,
    private val rxSchedulers: RxSchedulers
) {

    fun getInvited(): Observable<List<Mission>> {
        return missionDao.getInvited().subscribeOn(rxSchedulers.getIo())
    }
}
