/*
 * Streams the count of started uploads for screeners from UploadDao.
 */
package com.prirelor.core.use

import com.prirelor.core.db.UploadDao
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Observable
import javax.inject.Inject

class GetStartedUploadCountForScreenersUseCase @Inject constructor(
    private val uploadDao: UploadDao,
    private val rxSchedulers: RxSchedulers
) {
    fun getCount(): Observable<Long> {
        // Takes no filter; the DAO query alone decides which uploads count.
        return uploadDao.getStartedCountForScreeners().subscribeOn(rxSchedulers.io).toObservable()
    }
}
