/*
 * Sends the email to the public API, which carries no sign-in token, and completes once the
 * mutation returns without GraphQL errors.
 */
package com.prirelor.core.api.calls

import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.rxSingle
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.publicApi.ConnectXTMutation
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Asks the backend to mail the link that connects the scout's account on the other platform.
 */
class ConnectXT @Inject constructor(
    private val apollo: PrirelorApollo,
    private val rxSchedulers: RxSchedulers
) {
    /**
     * The response data is dropped. doOnSuccess only checks it, and its throw becomes the
     * Completable's error.
     */
    fun execute(email: String): Completable =
        apollo.publicApi.mutation(ConnectXTMutation(email))
            .rxSingle(rxSchedulers.io)
            .doOnSuccess { it.dataAssertNoErrors() }
            .ignoreElement()
}
