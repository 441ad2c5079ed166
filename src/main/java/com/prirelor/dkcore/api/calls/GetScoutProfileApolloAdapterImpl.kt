/*
 * Runs the scout profile answers query on the api client of the injected DKApollo, which defaults
 * to the shared DKApolloProvider instance.
 */
package com.prirelor.dkcore.api.calls

import com.apollographql.apollo.api.ApolloResponse
import com.prirelor.dkcore.api.DKApollo
import com.prirelor.dkcore.api.DKApolloProvider
import com.prirelor.kmp.app.api.api.ScoutProfileAnswersQuery

class GetScoutProfileApolloAdapterImpl(
    private val apollo: DKApollo = DKApolloProvider.instance
) : GetScoutProfileApolloAdapter {

    override suspend fun buildCall(): ApolloResponse<ScoutProfileAnswersQuery.Data> {
        return apollo.api
            .query(ScoutProfileAnswersQuery()).execute()
    }
}
