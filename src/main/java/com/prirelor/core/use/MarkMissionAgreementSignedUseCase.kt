/*
 * Records locally that a mission's agreement was signed; fromAction defers the DAO write, so it
 * runs on io only when subscribed and runs again on each new subscription.
 */
package com.prirelor.core.use

import com.prirelor.core.db.MissionDao
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Completable
import javax.inject.Inject

class MarkMissionAgreementSignedUseCase @Inject constructor(
    private val missionDao: MissionDao,
    private val rxSchedulers: RxSchedulers
) {
    fun markSigned(missionId: Long): Completable =
        Completable.fromAction { missionDao.markAgreementSigned(missionId) }
            .subscribeOn(rxSchedulers.io)
}
