/*
 * Relays the notification list observed from NotificationDefaultState, subscribed on the IO
 * scheduler, and the injected schedulers are used only to choose that subscription thread.
 */
package com.prirelor.core.use

import com.prirelor.core.states.NotificationDefaultState
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.api.fragment.Notification
import io.reactivex.Observable
import javax.inject.Inject

class GetNotificationsUseCase @Inject constructor(
    private val rxSchedulers: RxSchedulers
) {

    fun get(): Observable<List<Notification>> {
        return NotificationDefaultState.observeNotifications()
            .subscribeOn(rxSchedulers.getIo())
    }


}
