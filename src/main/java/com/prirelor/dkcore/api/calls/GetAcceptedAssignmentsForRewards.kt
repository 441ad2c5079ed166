/*
 * Fetches accepted assignments via the adapter and returns them with null entries removed.
 */
package com.prirelor.dkcore.api.calls

import com.prirelor.kmp.app.api.api.GetAcceptedAssignmentsForRewardsQuery

class GetAcceptedAssignmentsForRewards(
    private val apolloAdapter: GetAcceptedAssignmentsForRewardsApolloAdapter = GetAcceptedAssignmentsForRewardsApolloAdapterImpl()
){
    suspend fun execute(): List<GetAcceptedAssignmentsForRewardsQuery.Assignment> {
        val response = apolloAdapter.buildCall()
        // Throws when the response has no data or assignments is null.
        return response.dataOrThrow().assignments!!.filterNotNull()
    }
}
