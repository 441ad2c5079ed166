/*
 * Sends a magic link for a scooter by passing its id as a string to the adapter. It completes when
 * dataAssertNoErrors does not throw, and the returned data is ignored.
 */
package com.prirelor.core.api.calls

import io.reactivex.Completable
import javax.inject.Inject

class SendScooterMagicLink @Inject constructor(private val apolloAdapter: SendScooterMagicLinkApolloAdapter) {

    fun execute(scooterId: Long): Completable {
        return apolloAdapter.buildCall(scooterId.toString())
                .flatMapCompletable {
                    it.dataAssertNoErrors()
                    Completable.complete()
                }
    }
}
