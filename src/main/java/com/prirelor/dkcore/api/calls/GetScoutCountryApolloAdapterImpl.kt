/*
 * Runs the scout country query through DKApolloProvider's shared client unless another DKApollo is
 * passed in.
 */
package com.prirelor.dkcore.api.calls

import com.apollographql.apollo.api.ApolloResponse
import com.prirelor.dkcore.api.DKApollo
import com.prirelor.dkcore.api.DKApolloProvider
import com.prirelor.kmp.app.api.api.GetScoutCountryQuery

class GetScoutCountryApolloAdapterImpl(
    private val apollo: DKApollo = DKApolloProvider.instance
) : GetScoutCountryApolloAdapter {

    override suspend fun buildCall(): ApolloResponse<GetScoutCountryQuery.Data> {
        // Goes through the api client, not scoutApi.
        return apollo.api
            .query(GetScoutCountryQuery()).execute()
    }
}
