/*
 * Gathers the rewards screen's data fetches behind one object: each suspend method forwards to a
 * single use case or API call and returns its result unchanged. Every dependency has a default
 * instance, so callers can build it with no arguments or pass their own, as
 * RewardsInteractorFactory does. The methods share no state and may be called in any order.
 */
package com.prirelor.dkcore.viewmodel

import com.prirelor.dkcore.api.calls.GetPayoutEmail
import com.prirelor.dkcore.use.GetPayoutsUseCase
import com.prirelor.dkcore.use.GetPayoutsUseCaseImpl
import com.prirelor.dkcore.use.GetUkReferralCampaignUseCase
import com.prirelor.dkcore.use.GetUkReferralCampaignUseCaseImpl
import com.prirelor.dkcore.use.GetUpcomingDiaryRewardsUseCase
import com.prirelor.dkcore.use.GetUpcomingDiaryRewardsUseCaseImpl
import com.prirelor.dkcore.use.GetUpcomingExpressRewardsUseCase
import com.prirelor.dkcore.use.GetUpcomingExpressRewardsUseCaseImpl
import com.prirelor.dkcore.use.GetUpcomingLiveRewardsUseCase
import com.prirelor.dkcore.use.GetUpcomingLiveRewardsUseCaseImpl
import com.prirelor.kmp.app.api.api.GetPayoutEmailQuery
import com.prirelor.kmp.app.api.scout.GetReferralCampaignQuery

class RewardsInteractor(
    private val getPayoutEmail: GetPayoutEmail = GetPayoutEmail(),
    private val getUpcomingDiaryRewards: GetUpcomingDiaryRewardsUseCase = GetUpcomingDiaryRewardsUseCaseImpl(),
    private val getUpcomingLiveRewardsUseCase: GetUpcomingLiveRewardsUseCase = GetUpcomingLiveRewardsUseCaseImpl(),
    private val getUpcomingExpressRewardsUseCase: GetUpcomingExpressRewardsUseCase = GetUpcomingExpressRewardsUseCaseImpl(),
    private val getPayouts: GetPayoutsUseCase = GetPayoutsUseCaseImpl(),
    private val getUkReferralCampaignUseCase: GetUkReferralCampaignUseCase = GetUkReferralCampaignUseCaseImpl()
) {
    /**
     * Goes straight to the API call object rather than a use case, and returns null whenever that
     * call does.
     */
    suspend fun getPayoutEmail(): GetPayoutEmailQuery.Me? {
        return getPayoutEmail.execute()
    }

    /**
     * RewardsInteractorFactory backs this use case with the accepted-assignments query.
     */
    suspend fun getUpcomingDiaryRewards(): List<RewardsViewModel.DisplayableReward> {
        return getUpcomingDiaryRewards.getUpcomingRewards()
    }

    /**
     * RewardsInteractorFactory backs this use case with the panel-assignments query.
     */
    suspend fun getUpcomingLiveRewards(): List<RewardsViewModel.DisplayableReward> {
        return getUpcomingLiveRewardsUseCase.getUpcomingLiveRewards()
    }

    /**
     * RewardsInteractorFactory backs this use case with the upcoming express submissions query.
     */
    suspend fun getUpcomingExpressRewards(): List<RewardsViewModel.DisplayableReward> {
        return getUpcomingExpressRewardsUseCase.getUpcomingRewards()
    }

    /**
     * Payouts come back as DisplayableReward items, the same type the upcoming-reward lists use.
     */
    suspend fun getPayouts(): List<RewardsViewModel.DisplayableReward> {
        return getPayouts.getPayouts()
    }

    /**
     * Returns null when the use case finds no campaign.
     */
    suspend fun getUkReferralCampaigns(): GetReferralCampaignQuery.ReferralCampaign? {
        return getUkReferralCampaignUseCase.getUkReferralCampaign()
    }
}
