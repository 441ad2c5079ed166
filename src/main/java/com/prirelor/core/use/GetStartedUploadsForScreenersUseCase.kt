/*
 * Streams the started uploads for screeners as lists from UploadDao.
 */
package com.prirelor.core.use

import com.prirelor.core.db.UploadDao
import com.prirelor.core.db.model.Upload
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Observable
import javax.inject.Inject

class GetStartedUploadsForScreenersUseCase @Inject constructor(
    private val uploadDao: UploadDao,
    private val rxSchedulers: RxSchedulers
) {
    fun getStartedUploadsForScreeners(): Observable<List<Upload>> {
        // Subscription runs on rxSchedulers.io; toObservable turns the DAO result into the
        // Observable callers receive.
        return uploadDao.getStartedUploadsForScreeners().subscribeOn(rxSchedulers.io).toObservable()
    }
}
