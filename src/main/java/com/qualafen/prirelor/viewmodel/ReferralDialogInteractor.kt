/*
 * Gives the referral dialog a single Single from the use case, which is injected directly rather
 * than through a Provider. The Optional it carries may hold no campaign.
 */
package com.qualafen.prirelor.viewmodel

import com.prirelor.core.use.GetUkReferralCampaignUseCase
import com.prirelor.graphql.core.scout.ForReferralCampaignQuery

import io.reactivex.Single

import java.util.Optional

import javax.inject.Inject

class ReferralDialogInteractor @Inject constructor(
    private val getUkReferralCampaignUseCaseProvider: GetUkReferralCampaignUseCase
) {
    fun getUkReferralCampaigns(): Single<Optional<ForReferralCampaignQuery.ReferralCampaign>> {
        return getUkReferralCampaignUseCaseProvider.getUkReferralCampaign()
    }
}
