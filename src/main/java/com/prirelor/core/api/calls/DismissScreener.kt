/*
 * Dismisses one screener through the api client and reports the result as a Completable.
 */
package com.prirelor.core.api.calls

import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.rxSingle
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.api.DismissScreenerMutation
import io.reactivex.Completable
import javax.inject.Inject

class DismissScreener @Inject constructor(
    private val apollo: PrirelorApollo,
    private val rxSchedulers: RxSchedulers
) {
    /**
     * Tells the backend the scout is not interested in the screener; errors when it is not dismissed.
     */
    fun execute(screenerId: Long): Completable =
        apollo.api.mutation(DismissScreenerMutation(screenerId.toString()))
            .rxSingle(rxSchedulers.io)
            .flatMapCompletable {
                // GraphQL errors fail first through dataAssertNoErrors, and a null dismissScreener
                // fails with a message naming the mutation. Completion therefore means the field
                // was returned.
                if (it.dataAssertNoErrors().dismissScreener != null) Completable.complete()
                else Completable.error(Exception("dismissScreener failed"))
            }
}
