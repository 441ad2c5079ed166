package com.prirelor.dkcore.use

import com.prirelor.dkcore.api.calls.GetReferralCampaign
import com.prirelor.dkcore.api.calls.GetScoutCountry
import com.prirelor.dkcore.features.Features
import com.prirelor.kmp.app.api.scout.GetReferralCampaignQuery

class GetUkReferralCampaignUseCaseImpl(
    private val getScoutCountry: GetScoutCountry = GetScoutCountry(),
    private val getReferralCampaign: GetReferralCampaign = GetReferralCampaign()
) : GetUkReferralCampaignUseCase {
    companion object {
        private const val SLUG_UK_SCOUTS = "uk-scouts"
    }

    override suspend fun getUkReferralCampaign(): GetReferralCampaignQuery.ReferralCampaign? {
        // With the referral feature off, no network calls are made.
        if (!Features.Referrals.isEnabled()) return null

        val country = getScoutCountry.execute()
        // An unknown (null) country is treated as eligible; only a known non-UK country, by name or
        // by its code as the rest of the app reads it (Me.countryIsUnitedKingdom), returns null.
        if (country != null && !country.equals("United Kingdom", true) && !country.equals("GB", true)) return null

        return getReferralCampaign.execute(SLUG_UK_SCOUTS)
    }
}
