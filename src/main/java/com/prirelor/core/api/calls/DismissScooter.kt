/*
 * Sends the dismiss mutation for one scooter on the io scheduler and maps the reply to a
 * Completable.
 */
package com.prirelor.core.api.calls

import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.rxSingle
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.api.DismissScooterMutation
import io.reactivex.Completable
import javax.inject.Inject

class DismissScooter @Inject constructor(
    private val apollo: PrirelorApollo,
    private val rxSchedulers: RxSchedulers
) {
    /**
     * Tells the backend the scout is not interested in the scooter; errors when it is not dismissed.
     */
    fun execute(scooterId: Long): Completable =
        apollo.api.mutation(DismissScooterMutation(scooterId.toString()))
            .rxSingle(rxSchedulers.io)
            .flatMapCompletable {
                // GraphQL errors throw inside flatMapCompletable and surface as the Completable's
                // error, the same as a null dismissScooter does.
                if (it.dataAssertNoErrors().dismissScooter != null) Completable.complete()
                else Completable.error(Exception("dismissScooter failed"))
            }
}
