package com.prirelor.core.api.calls

import com.prirelor.graphql.core.api.GetScooterInstructionsQuery
import io.reactivex.Single
import javax.inject.Inject

class GetScooterInstructions @Inject constructor(
    private val apolloAdapter: GetScooterInstructionsAdapter
) {

    /**
     * This emits the first scooter. A null or empty list makes the Single error.
     */
    fun execute(scooterId: Long): Single<GetScooterInstructionsQuery.Scooter> {
        return apolloAdapter.buildCall(scooterId.toString()).map { response ->
            response.dataAssertNoErrors.scooters?.first()!!
        }
    }
}
