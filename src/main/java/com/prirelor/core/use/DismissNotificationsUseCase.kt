/*
 * Sends notification dismissals to the backend on the io scheduler, asking the provider for the
 * call on each request.
 */
package com.prirelor.core.use

import com.prirelor.core.api.calls.DismissNotifications
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Provider

class DismissNotificationsUseCase @Inject constructor(
    private val dismissNotifications: Provider<DismissNotifications>,
    private val rxSchedulers: RxSchedulers
) {
    /**
     * A single id goes through the list form as a one-element list.
     */
    fun dismiss(notificationId: Long): Completable = dismiss(listOf(notificationId))

    fun dismiss(notificationIds: List<Long>): Completable =
        dismissNotifications.get().execute(notificationIds).subscribeOn(rxSchedulers.io)
}
