/*
 * Runs the upcoming express submissions query on the api client of the injected DKApollo,
 * defaulting to the shared DKApolloProvider instance.
 */
package com.prirelor.dkcore.api.calls

import com.apollographql.apollo.api.ApolloResponse
import com.prirelor.dkcore.api.DKApollo
import com.prirelor.dkcore.api.DKApolloProvider
import com.prirelor.kmp.app.api.api.GetUpcomingExpressSubmissionsForRewardsQuery

class GetUpcomingExpressSubmissionsForRewardsApolloAdapterImpl(
    private val apollo: DKApollo = DKApolloProvider.instance
) : GetUpcomingExpressSubmissionsForRewardsApolloAdapter {

    override suspend fun buildCall(): ApolloResponse<GetUpcomingExpressSubmissionsForRewardsQuery.Data> {
        // The query takes no arguments, so each call sends the same request.
        return apollo.api
            .query(GetUpcomingExpressSubmissionsForRewardsQuery()).execute()
    }
}
