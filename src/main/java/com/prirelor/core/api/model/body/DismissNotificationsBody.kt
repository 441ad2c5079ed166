/*
 * Builds the request body for dismiss_notifications.graphql from an array of notification ids.
 */
package com.prirelor.core.api.model.body

import com.prirelor.core.api.gql.AbsGraphQLBody

data class DismissNotificationsBody(val notificationIds: Array<Long>) : AbsGraphQLBody(
    "dismiss_notifications.graphql", VariablesBuilder()
        .addVariable("notificationIds", notificationIds)
) {

    /**
     * Data-class equality would compare the arrays by reference, so equality compares ids by
     * content instead. Bodies with the same ids in the same order are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as DismissNotificationsBody

        if (!notificationIds.contentEquals(other.notificationIds)) return false

        return true
    }

    override fun hashCode(): Int {
        return notificationIds.contentHashCode()
    }
}
