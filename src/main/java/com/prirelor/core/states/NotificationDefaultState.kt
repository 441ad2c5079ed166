/*
 * Keeps the latest notification list in a BehaviorSubject; each set replaces it whole, and
 * subscribers get the current list at once.
 */
package com.prirelor.core.states

import com.prirelor.graphql.core.api.fragment.Notification

import io.reactivex.subjects.BehaviorSubject

object NotificationDefaultState {
    private val notifications = BehaviorSubject.create<List<Notification>>()

    fun observeNotifications(): BehaviorSubject<List<Notification>> = notifications

    fun setNotificationList(notifications: List<Notification>) {
        this.notifications.onNext(notifications)
    }
}
