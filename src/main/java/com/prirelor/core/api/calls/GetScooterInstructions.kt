package com.prirelor.core.api.calls

import com.prirelor.graphql.core.api.GetScooterInstructionsQuery
import io.reactivex.Single
import javax.inject.Inject

class GetScooterInstructions @Inject constructor(
    private val apolloAdapter: GetScooterInstructionsAdapter
) {

    /**
     * This emits the first scooter, or null when scooters is null. An empty list makes first()
     * throw, so the Single errors.
     */
    fun execute(scooterId: Long): Single<GetScooterInstructionsQuery.Scooter?> {
        return apolloAdapter.buildCall(scooterId.toString()).map { response ->
            response.dataAssertNoErrors.scooters?.first()
        }
    }
}
