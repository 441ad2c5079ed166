/*
 * Dismisses the given notifications in one mutation, with the ids sent as strings, and completes
 * unless the response carries GraphQL errors.
 */
package com.prirelor.core.api.calls

import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.rxSingle
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.api.DismissNotificationsMutation
import io.reactivex.Completable
import javax.inject.Inject

class DismissNotifications @Inject constructor(
    private val apollo: PrirelorApollo,
    private val rxSchedulers: RxSchedulers
) {
    /**
     * An empty list still sends a mutation; nothing here skips it.
     */
    fun execute(notificationIds: List<Long>): Completable =
        apollo.api.mutation(DismissNotificationsMutation(notificationIds.map { it.toString() }))
            .rxSingle(rxSchedulers.io)
            .doOnSuccess { it.dataAssertNoErrors() }
            .ignoreElement()
}
