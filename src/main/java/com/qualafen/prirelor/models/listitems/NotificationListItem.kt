package com.qualafen.prirelor.models.listitems

import com.prirelor.graphql.core.api.fragment.Notification

/**
 * One row of the notification list: the texts shown, and the notification it routes from.
 */
data class NotificationListItem(
    val id: String?,
    val title: String?,
    val subject: String?,
    val description: String?,
    val timestamp: CharSequence?,
    val notification: Notification,
)
