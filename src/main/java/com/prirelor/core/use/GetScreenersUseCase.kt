/*
 * Streams the visible screeners that ScreenerDao returns.
 */
package com.prirelor.core.use

import com.prirelor.core.db.ScreenerDao
import com.prirelor.core.db.model.Screener
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Observable
import javax.inject.Inject

class GetScreenersUseCase @Inject constructor(
    private val screenerDao: ScreenerDao,
    private val rxSchedulers: RxSchedulers
) {
    fun getAll(): Observable<List<Screener>> {
        // The DAO source is subscribed on rxSchedulers.io and then converted with toObservable so
        // callers get an Observable of screener lists.
        return screenerDao.getAllVisible().subscribeOn(rxSchedulers.io).toObservable()
    }
}
