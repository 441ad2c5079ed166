/*
 * Exposes the mission DAO's invited-mission count as an Observable of Long, subscribed on the IO
 * scheduler so the count query runs off the caller's thread.
 */
package com.prirelor.core.use

import com.prirelor.core.db.MissionDao
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Observable
import javax.inject.Inject

class GetMissionsInvitedCountUseCase @Inject constructor(
    private val missionDao: MissionDao,
    private val rxSchedulers: RxSchedulers
) {

    fun getInvitedCount(): Observable<Long> {
        return missionDao.getInvitedCount().subscribeOn(rxSchedulers.getIo())
    }
}
