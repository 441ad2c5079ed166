/*
 * Exposes the upload DAO's last-upload query as an Observable, converted with toObservable and
 * subscribed on the IO scheduler so the database read stays off the caller's thread.
 */
package com.prirelor.core.use

import com.prirelor.core.db.UploadDao
import com.prirelor.core.db.model.Upload
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Observable
import javax.inject.Inject

class GetLastUploadUseCase @Inject constructor(
    private val uploadDao: UploadDao,
    private val rxSchedulers: RxSchedulers
) {

    fun getLastUpload(): Observable<Upload> {
        return uploadDao.getLastUpload().toObservable()
            .subscribeOn(rxSchedulers.getIo())
    }
}
