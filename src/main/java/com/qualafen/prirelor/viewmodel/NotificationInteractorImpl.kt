/*
 * Implements NotificationsInteractor by passing each call to a matching use case, which it gets
 * from that use case's Provider when the call is made. The returned Observables and Completables
 * get no extra scheduling or error handling here, so both are left to the caller.
 */
package com.qualafen.prirelor.viewmodel

import com.prirelor.core.use.DismissAllNotificationsUseCase
import com.prirelor.core.use.DismissNotificationsUseCase
import com.prirelor.core.use.GetNotificationsUseCase
import com.prirelor.core.use.RefreshNotificationsUseCase
import com.prirelor.graphql.core.api.fragment.Notification

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Provider

@Suppress("EXPERIMENTAL_FEATURE_WARNING")
class NotificationInteractorImpl @Inject constructor(
    private val getNotificationsUseCaseProvider: Provider<GetNotificationsUseCase>,
    private val refreshNotificationsUseCaseProvider: Provider<RefreshNotificationsUseCase>,
    private val dismissNotificationsUseCaseProvider: Provider<DismissNotificationsUseCase>,
    private val dismissAllNotificationsUseCaseProvider: Provider<DismissAllNotificationsUseCase>
) : NotificationsInteractor {
    override fun getNotifications(): Observable<List<Notification>> {
        // The use case's get() is called on every call, so the stream is not cached here.
        return getNotificationsUseCaseProvider.get().get()
    }

    override fun refreshNotifications(): Completable {
        return refreshNotificationsUseCaseProvider.get().refresh()
    }

    /**
     * The id is passed on as given, and nothing here checks that it matches a known notification.
     */
    override fun dismissNotification(notificationId: Long): Completable {
        return dismissNotificationsUseCaseProvider.get().dismiss(notificationId)
    }

    /**
     * Dismisses all notifications with one Completable instead of one call per id.
     */
    override fun dismissAllNotifications(): Completable {
        return dismissAllNotificationsUseCaseProvider.get().dismissAll()
    }
}
