/*
 * Streams the started uploads of one mission as lists from UploadDao.
 */
package com.prirelor.core.use

import com.prirelor.core.db.UploadDao
import com.prirelor.core.db.model.Upload
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Observable
import javax.inject.Inject

class GetStartedUploadsForMissionUseCase @Inject constructor(
    private val uploadDao: UploadDao,
    private val rxSchedulers: RxSchedulers
) {
    fun getStartedUploads(missionId: Long): Observable<List<Upload>> {
        // The mission id goes straight to the DAO; subscription runs on rxSchedulers.io and the
        // result becomes an Observable.
        return uploadDao.getStartedUploadsForMission(missionId).subscribeOn(rxSchedulers.io).toObservable()
    }
}
