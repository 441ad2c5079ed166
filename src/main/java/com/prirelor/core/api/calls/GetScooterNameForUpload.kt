/*
 * Looks up one scooter's name for uploads.
 */
package com.prirelor.core.api.calls

import io.reactivex.Single
import javax.inject.Inject

class GetScooterNameForUpload @Inject constructor(
    private val apolloAdapter: GetScooterNameForUploadAdapter
) {

    fun execute(scooterId: Long): Single<String?> {
        return apolloAdapter.buildCall(scooterId).map { response ->
            val scooters = response.dataAssertNoErrors.scooters
            // A null list or a null name emits null, but an empty list still errors because
            // first() throws.
            scooters?.first()?.name
        }
    }
}
