package com.prirelor.dkcore.api.calls

import com.apollographql.apollo.api.ApolloResponse
import com.prirelor.dkcore.api.DKApollo
import com.prirelor.dkcore.api.DKApolloProvider
import com.prirelor.kmp.app.api.scout.ForPayoutsQuery

class GetPayoutsApolloAdapterImpl(
    private val apollo: DKApollo = DKApolloProvider.instance
) : GetPayoutsApolloAdapter {
    override suspend fun buildCall(): ApolloResponse<ForPayoutsQuery.Data> {
        // Payouts come from the scout API client, as the referral campaign does, unlike the other
        // calls here.
        return apollo.scoutApi
            .query(ForPayoutsQuery())
            .execute()
    }
}
