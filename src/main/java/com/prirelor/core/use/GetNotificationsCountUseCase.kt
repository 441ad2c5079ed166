/*
 * Maps each list from the shared notification state to its size, so an empty list emits 0.
 * subscribeOn moves only the subscription to the io scheduler.
 */
package com.prirelor.core.use

import com.prirelor.core.states.NotificationDefaultState
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Observable
import javax.inject.Inject

class GetNotificationsCountUseCase @Inject constructor(
    private val rxSchedulers: RxSchedulers
) {
    /**
     * The number of notifications in the shared notification state, on every change.
     */
    fun get(): Observable<Long> {
        return NotificationDefaultState.observeNotifications()
            .map { it.size.toLong() }
            .subscribeOn(rxSchedulers.io)
    }
}
