/*
 * Streams the uploads the DAO's getFailedForMission query returns for one mission, as an
 * Observable subscribed on the io scheduler. Each call builds a new stream.
 */
package com.prirelor.core.use

import com.prirelor.core.db.UploadDao
import com.prirelor.core.db.model.Upload
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Observable
import javax.inject.Inject

class GetFailedUploadsForMissionUseCase @Inject constructor(
    private val uploadDao: UploadDao,
    private val rxSchedulers: RxSchedulers
) {
    fun getFailed(missionId: Long): Observable<List<Upload>> {
        return uploadDao.getFailedForMission(missionId).subscribeOn(rxSchedulers.io).toObservable()
    }
}
