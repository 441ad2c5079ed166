/*
 * Contract for the UK referral campaign, where null means none applies.
 */
package com.prirelor.dkcore.use

import com.prirelor.kmp.app.api.scout.GetReferralCampaignQuery

interface GetUkReferralCampaignUseCase {
    suspend fun getUkReferralCampaign(): GetReferralCampaignQuery.ReferralCampaign?
}
