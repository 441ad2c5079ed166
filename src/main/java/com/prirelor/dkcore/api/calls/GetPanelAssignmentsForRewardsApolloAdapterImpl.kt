/*
 * Requests one page of panel assignments from DKApollo's main API client.
 */
package com.prirelor.dkcore.api.calls

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import com.prirelor.dkcore.api.DKApollo
import com.prirelor.dkcore.api.DKApolloProvider
import com.prirelor.kmp.app.api.api.GetPanelAssignmentsForRewardsQuery

class GetPanelAssignmentsForRewardsApolloAdapterImpl(
    private val apollo: DKApollo = DKApolloProvider.instance
) : GetPanelAssignmentsForRewardsApolloAdapter {
    override suspend fun buildCall(after: String?): ApolloResponse<GetPanelAssignmentsForRewardsQuery.Data> {
        // presentIfNotNull turns a null cursor into an absent variable, so the variable is left
        // out of the request instead of being sent as null.
        return apollo.api
            .query(GetPanelAssignmentsForRewardsQuery(Optional.presentIfNotNull(after)))
            .execute()
    }
}
