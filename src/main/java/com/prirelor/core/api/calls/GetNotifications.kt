/*
 * Loads the scout's notifications with one GraphQL query, passing the io scheduler to rxSingle,
 * and unwraps each entry's notification fragment.
 */
package com.prirelor.core.api.calls

import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.rxSingle
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.api.GetNotificationsQuery
import com.prirelor.graphql.core.api.fragment.Notification
import io.reactivex.Single
import javax.inject.Inject

/**
 * A missing list becomes empty rather than an error, while GraphQL errors still fail the Single
 * through dataAssertNoErrors.
 */
class GetNotifications @Inject constructor(
    private val apollo: PrirelorApollo,
    private val rxSchedulers: RxSchedulers
) {
    /**
     * The scout's current notifications; null entries are dropped.
     */
    fun execute(): Single<List<Notification>> =
        apollo.api.query(GetNotificationsQuery())
            .rxSingle(rxSchedulers.io)
            .map { response -> response.dataAssertNoErrors().notifications.orEmpty().mapNotNull { it?.notification } }
}
