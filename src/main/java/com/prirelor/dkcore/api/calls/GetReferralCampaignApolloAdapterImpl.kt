package com.prirelor.dkcore.api.calls

import com.apollographql.apollo.api.ApolloResponse
import com.prirelor.dkcore.api.DKApollo
import com.prirelor.dkcore.api.DKApolloProvider
import com.prirelor.kmp.app.api.scout.GetReferralCampaignQuery

/**
 * The default apollo comes from DKApolloProvider, so all calls share one client instance.
 */
class GetReferralCampaignApolloAdapterImpl(
    private val apollo: DKApollo = DKApolloProvider.instance
) : GetReferralCampaignApolloAdapter {

    /**
     * Runs the referral campaign query for the slug through the shared scout Apollo client from
     * DKApolloProvider, as it is a scout-schema query.
     */
    override suspend fun buildCall(slug: String): ApolloResponse<GetReferralCampaignQuery.Data> {
        return apollo.scoutApi
            .query(GetReferralCampaignQuery(slug)).execute()
    }
}
