/*
 * Defines the notification operations that view models use: a stream of the notification list,
 * plus refresh and dismiss actions that report only completion or an error.
 */
package com.qualafen.prirelor.viewmodel

import com.prirelor.graphql.core.api.fragment.Notification

import io.reactivex.Completable
import io.reactivex.Observable

interface NotificationsInteractor {
    fun getNotifications(): Observable<List<Notification>>

    fun refreshNotifications(): Completable

    fun dismissNotification(notificationId: Long): Completable

    fun dismissAllNotifications(): Completable
}
