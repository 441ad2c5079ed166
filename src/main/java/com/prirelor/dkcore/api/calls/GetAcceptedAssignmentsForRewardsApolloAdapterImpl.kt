/*
 * Runs the accepted-assignments query, without variables, on DKApollo's main API client, which by
 * default is the shared DKApolloProvider instance.
 */
package com.prirelor.dkcore.api.calls

import com.apollographql.apollo.api.ApolloResponse
import com.prirelor.dkcore.api.DKApollo
import com.prirelor.dkcore.api.DKApolloProvider
import com.prirelor.kmp.app.api.api.GetAcceptedAssignmentsForRewardsQuery

class GetAcceptedAssignmentsForRewardsApolloAdapterImpl(
    private val apollo: DKApollo = DKApolloProvider.instance
) : GetAcceptedAssignmentsForRewardsApolloAdapter {
    override suspend fun buildCall(): ApolloResponse<GetAcceptedAssignmentsForRewardsQuery.Data> {
        // Returns the raw response, leaving the data and error checks to
        // GetAcceptedAssignmentsForRewards.
        return apollo.api
            .query(GetAcceptedAssignmentsForRewardsQuery())
            .execute()
    }
}
