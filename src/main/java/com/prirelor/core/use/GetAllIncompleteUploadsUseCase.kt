/*
 * Streams every upload the DAO's getAllNotComplete query returns, across all missions, with the
 * query subscribed on the io scheduler.
 */
package com.prirelor.core.use

import com.prirelor.core.db.UploadDao
import com.prirelor.core.db.model.Upload
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Flowable
import javax.inject.Inject

class GetAllIncompleteUploadsUseCase @Inject constructor(
    private val uploadDao: UploadDao,
    private val rxSchedulers: RxSchedulers
) {
    fun getAllIncomplete(): Flowable<List<Upload>> {
        return uploadDao.getAllNotComplete().subscribeOn(rxSchedulers.io)
    }
}
