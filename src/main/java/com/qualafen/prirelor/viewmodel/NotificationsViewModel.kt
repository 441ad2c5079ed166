/*
 * Builds data as the display list from the interactor's notification stream and forwards refresh
 * and dismiss requests as fire-and-forget Completables. Because run never writes data, whatever
 * those requests change can reach the screen only through that stream. Every subscription shares
 * one CompositeDisposable, cleared in onCleared.
 */
package com.qualafen.prirelor.viewmodel

import android.text.format.DateUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.api.fragment.Notification
import com.qualafen.prirelor.models.listitems.NotificationListItem
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

/**
 * The in-app notification list: the stored notifications, newest first, refreshed from the server
 * when the screen opens; dismissing removes them on the server and from the list.
 */
class NotificationsViewModel @Inject constructor(
    private val interactor: NotificationsInteractor,
    private val rxSchedulers: RxSchedulers,
) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val _data = MutableLiveData<List<NotificationListItem>>()
    val data: LiveData<List<NotificationListItem>> get() = _data

    init {
        disposables.add(
            interactor.getNotifications()
                .map { list -> list.sortedByDescending { it.createdAt }.map(::toListItem) }
                .subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.main)
                .subscribe({ _data.value = it }, { Timber.e(it, "Failed to load notifications") })
        )
        // Started after the stream subscription and not awaited; a failed refresh is only logged,
        // and the list keeps what the stream last delivered.
        run(interactor.refreshNotifications(), "refresh notifications")
    }

    fun dismissNotification(notificationId: Long) =
        run(interactor.dismissNotification(notificationId), "dismiss notification $notificationId")

    fun dismissAllNotifications() = run(interactor.dismissAllNotifications(), "dismiss all notifications")

    /**
     * Subscribes on io and ignores success; no observeOn is needed because neither callback
     * touches LiveData, and a failure is logged with what as its description.
     */
    private fun run(completable: Completable, what: String) {
        disposables.add(
            completable.subscribeOn(rxSchedulers.io)
                .subscribe({}, { Timber.e(it, "Failed to %s", what) })
        )
    }

    /**
     * timestamp is text relative to the moment of mapping, such as "5 minutes ago", and stays
     * fixed until the stream emits again; a null createdAt gives a null timestamp.
     */
    private fun toListItem(notification: Notification) = NotificationListItem(
        id = notification.id,
        title = notification.title,
        subject = notification.subject,
        description = notification.body,
        timestamp = notification.createdAt?.let { DateUtils.getRelativeTimeSpanString(it.time) },
        notification = notification,
    )

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
