/*
 * Streams the count of started uploads for one mission from UploadDao.
 */
package com.prirelor.core.use

import com.prirelor.core.db.UploadDao
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Observable
import javax.inject.Inject

class GetStartedUploadCountForMissionUseCase @Inject constructor(
    private val uploadDao: UploadDao,
    private val rxSchedulers: RxSchedulers
) {
    fun getCount(missionId: Long): Observable<Long> {
        // Subscription goes to rxSchedulers.io before the DAO result is converted to an
        // Observable.
        return uploadDao.getStartedCountForMission(missionId).subscribeOn(rxSchedulers.io).toObservable()
    }
}
