/*
 * Streams all started uploads as lists from UploadDao.
 */
package com.prirelor.core.use

import com.prirelor.core.db.UploadDao
import com.prirelor.core.db.model.Upload
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Observable
import javax.inject.Inject

class GetStartedUploadsUseCase @Inject constructor(
    private val uploadDao: UploadDao,
    private val rxSchedulers: RxSchedulers
) {
    fun getStartedUploads(): Observable<List<Upload>> {
        // No mission, scooter or screener filter is applied here, unlike the other started-upload
        // use cases.
        return uploadDao.getStartedUploads().subscribeOn(rxSchedulers.io).toObservable()
    }
}
