/*
 * Dismisses a scooter on the server, then removes it from ExpV2DefaultState and flags that a sync
 * is needed. Both local steps run in doOnComplete, so they happen only after the dismissal call
 * succeeds.
 */
package com.prirelor.core.use

import com.prirelor.core.api.calls.DismissScooter
import com.prirelor.core.prefs.Prefs
import com.prirelor.core.states.ExpV2DefaultState
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Provider

class MarkScooterNotInterestedUseCase @Inject constructor(
    private val dismissScooterProvider: Provider<DismissScooter>,
    private val rxSchedulers: RxSchedulers
) {

    fun markNotInterested(scooterId: Long): Completable {
        return dismissScooterProvider.get().execute(scooterId)
            .doOnComplete {

                // If this removal throws, setSyncNeeded is skipped and the Completable ends with
                // that error.
                ExpV2DefaultState.removeScooter(scooterId)

                Prefs.setSyncNeeded()
            }
            .subscribeOn(rxSchedulers.io)
    }
}
