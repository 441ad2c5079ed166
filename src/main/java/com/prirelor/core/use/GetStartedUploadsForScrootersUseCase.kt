/*
 * Looks up the most recently started scooter or screener upload once and reports its type. The
 * lookup runs on the io scheduler when subscribed.
 */
package com.prirelor.core.use

import com.prirelor.core.db.UploadDao
import com.prirelor.core.db.model.MissionableType
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Maybe
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Maybe.fromCallable completes empty when the DAO returns null. A scooterId of 0 or less reads as
 * a screener, so 12 gives Scooter and 0 gives Screener.
 */
class GetStartedUploadsForScrootersUseCase @Inject constructor(
    private val uploadDao: UploadDao,
    private val rxSchedulers: RxSchedulers
) {
    /**
     * Emits whether the last started scooter/screener upload belongs to a scooter or a screener;
     * completes empty when none was started.
     */
    val startedUploads: Observable<MissionableType>
        get() = Maybe.fromCallable { uploadDao.getLastStartedScrooterUpload() }
            .map { if (it.scooterId > 0) MissionableType.Scooter else MissionableType.Screener }
            .toObservable()
            .subscribeOn(rxSchedulers.io)
}
