/*
 * Runs the payout email query, without variables, on DKApollo's main API client, which by default
 * is the shared provider instance, and returns the raw response.
 */
package com.prirelor.dkcore.api.calls

import com.apollographql.apollo.api.ApolloResponse
import com.prirelor.dkcore.api.DKApollo
import com.prirelor.dkcore.api.DKApolloProvider
import com.prirelor.kmp.app.api.api.GetPayoutEmailQuery

class GetPayoutEmailApolloAdapterImpl(
    private val apollo: DKApollo = DKApolloProvider.instance
) : GetPayoutEmailApolloAdapter {
    override suspend fun buildCall(): ApolloResponse<GetPayoutEmailQuery.Data> {
        return apollo.api
            .query(GetPayoutEmailQuery())
            .execute()
    }
}
