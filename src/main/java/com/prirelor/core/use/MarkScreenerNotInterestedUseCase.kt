/*
 * Dismisses a screener on the server, then deletes the local screener row and flags a pending
 * sync. Both local steps are in doOnComplete, so a failed server call leaves the row and the flag
 * untouched.
 */
package com.prirelor.core.use

import com.prirelor.core.api.calls.DismissScreener
import com.prirelor.core.db.ScreenerDao
import com.prirelor.core.prefs.Prefs
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Provider

class MarkScreenerNotInterestedUseCase @Inject constructor(
    private val screenerDao: ScreenerDao,
    private val dismissScreenerProvider: Provider<DismissScreener>,
    private val rxSchedulers: RxSchedulers
) {

    fun markNotInterested(screenerId: Long): Completable {
        return dismissScreenerProvider.get().execute(screenerId)
            .doOnComplete {
                // If the delete throws, setSyncNeeded is skipped and the returned Completable ends
                // with that error.
                screenerDao.delete(screenerId)

                Prefs.setSyncNeeded()
            }
            .subscribeOn(rxSchedulers.io)
    }
}
