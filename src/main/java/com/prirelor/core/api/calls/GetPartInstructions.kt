/*
 * Runs the instructions GraphQL query for one mission id, sent as a string, and emits the first
 * mission returned.
 */
package com.prirelor.core.api.calls

import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.rxSingle
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.api.ForAssignmentsQuery
import io.reactivex.Single
import javax.inject.Inject

/**
 * The mission's parts with their instructions, for the instructions screen.
 */
class GetPartInstructions @Inject constructor(
    private val apollo: PrirelorApollo,
    private val rxSchedulers: RxSchedulers
) {

    /**
     * GraphQL errors fail the Single, and so does a missing or empty mission list. Any further
     * missions in the list are ignored.
     */
    fun execute(missionId: Long): Single<ForAssignmentsQuery.Mission> =
        apollo.api.query(ForAssignmentsQuery(missionId.toString()))
            .rxSingle(rxSchedulers.io)
            .map { response ->
                response.dataAssertNoErrors().missions?.firstOrNull()
                    ?: throw Exception("Mission not found: $missionId")
            }
}
