/*
 * Fetches the notification list and stores it in NotificationDefaultState as a side effect,
 * exposing only completion or failure. The fetch is subscribed on the io scheduler.
 */
package com.prirelor.core.use

import android.annotation.SuppressLint
import com.prirelor.core.api.calls.GetNotifications
import com.prirelor.core.states.NotificationDefaultState
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Provider

class RefreshNotificationsUseCase @Inject constructor(private val getNotifications: Provider<GetNotifications>,
                                                      private val rxSchedulers: RxSchedulers) {

    /**
     * A new GetNotifications is taken from the provider on each refresh call, before anyone
     * subscribes.
     */
    @SuppressLint("CheckResult")
    fun refresh(): Completable =
            getNotifications.get().execute()
                    .doOnSuccess {
                        // Runs only on success, so a failed fetch leaves the stored list
                        // unchanged.
                        NotificationDefaultState.setNotificationList(it)
                    }
                    .ignoreElement()
                    .subscribeOn(rxSchedulers.io)
}
