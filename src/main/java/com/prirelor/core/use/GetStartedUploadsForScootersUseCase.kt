/*
 * Streams the started uploads for scooters as lists from UploadDao.
 */
package com.prirelor.core.use

import com.prirelor.core.db.UploadDao
import com.prirelor.core.db.model.Upload
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Observable
import javax.inject.Inject

class GetStartedUploadsForScootersUseCase @Inject constructor(
    private val uploadDao: UploadDao,
    private val rxSchedulers: RxSchedulers
) {
    fun getStartedUploadsForScooters(): Observable<List<Upload>> {
        // Subscription runs on rxSchedulers.io; toObservable turns the DAO result into the
        // Observable callers receive.
        return uploadDao.getStartedUploadsForScooters().subscribeOn(rxSchedulers.io).toObservable()
    }
}
