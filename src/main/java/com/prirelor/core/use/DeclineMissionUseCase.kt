/*
 * Declines a mission by sending the accept call with false, and removes the stored mission only
 * after the backend confirms, all on the io scheduler.
 */
package com.prirelor.core.use

import com.prirelor.core.api.calls.AcceptMission
import com.prirelor.core.db.MissionDao
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Provider

class DeclineMissionUseCase @Inject constructor(
    private val acceptMissionProvider: Provider<AcceptMission>,
    private val missionDao: MissionDao,
    private val rxSchedulers: RxSchedulers
) {
    /**
     * Declines the mission on the backend, then drops it from the stored missions.
     */
    fun decline(missionId: Long): Completable = Completable.fromAction {
        // A false result becomes an error, so the stored mission stays when the backend refuses.
        if (!acceptMissionProvider.get().execute(false, missionId)) {
            throw Exception("Failed to decline mission: $missionId")
        }
        missionDao.delete(missionId)
    }.subscribeOn(rxSchedulers.io)
}
