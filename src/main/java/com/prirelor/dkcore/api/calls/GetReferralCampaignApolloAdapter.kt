/*
 * Contract that runs the referral campaign query for a slug, returning the raw Apollo response.
 */
package com.prirelor.dkcore.api.calls

import com.apollographql.apollo.api.ApolloResponse
import com.prirelor.kmp.app.api.scout.GetReferralCampaignQuery

interface GetReferralCampaignApolloAdapter {
    suspend fun buildCall(slug: String): ApolloResponse<GetReferralCampaignQuery.Data>
}
