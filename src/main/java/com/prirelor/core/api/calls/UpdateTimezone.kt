/*
 * Sends the trimmed timezone, so " Europe/Paris " becomes "Europe/Paris", and completes only if
 * the response has data and no errors.
 */
package com.prirelor.core.api.calls

import io.reactivex.Completable
import javax.inject.Inject

class UpdateTimezone @Inject constructor(
    private val apolloAdapter: UpdateTimezoneApolloAdapter
) {

    fun execute(timezone: String): Completable {
        return apolloAdapter.buildCall(timezone.trim())
            .flatMapCompletable { response ->
                response.dataAssertNoErrors
                // This is reached only when the line above did not throw.
                Completable.complete()
            }
    }
}
