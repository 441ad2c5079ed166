package com.prirelor.dkcore.api.calls

import com.prirelor.kmp.app.api.scout.GetReferralCampaignQuery

class GetReferralCampaign(
    private val apolloAdapter: GetReferralCampaignApolloAdapter = GetReferralCampaignApolloAdapterImpl()
) {
    /**
     * Returns the campaign for the given slug, or throws on errors or a missing campaign.
     */
    suspend fun execute(slug: String): GetReferralCampaignQuery.ReferralCampaign {
        val response = apolloAdapter.buildCall(slug)
        // dataOrThrow throws if the response carries GraphQL errors or no data, and the !!
        // throws if no campaign matches the slug.
        return response.dataOrThrow().referralCampaign!!
    }
}
