/*
 * Returns the upcoming express submissions from the adapter's response, throwing on GraphQL errors
 * or missing data.
 */
package com.prirelor.dkcore.api.calls

import com.prirelor.kmp.app.api.api.GetUpcomingExpressSubmissionsForRewardsQuery

class GetUpcomingExpressSubmissionsForRewards(
    private val apolloAdapter: GetUpcomingExpressSubmissionsForRewardsApolloAdapter = GetUpcomingExpressSubmissionsForRewardsApolloAdapterImpl()
) {
    suspend fun execute(): List<GetUpcomingExpressSubmissionsForRewardsQuery.Submission> {
        val response = apolloAdapter.buildCall()
        // A null list yields an empty list, and null entries are dropped.
        return response.dataOrThrow().submissions
            ?.filterNotNull() ?: emptyList()
    }
}
