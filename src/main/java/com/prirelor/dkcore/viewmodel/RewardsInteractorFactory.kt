/*
 * Builds a RewardsInteractor whose six dependencies all sit on Apollo adapters made from
 * DKApolloProvider.instance. Five are use cases, and each one wraps a call object that wraps its
 * own adapter. The payout email dependency is passed as a call object directly, with no use case
 * in between. A request therefore runs from the interactor through the use case, if there is one,
 * then the call object and its adapter, to the client. Being internal, the factory is used inside
 * this module, for example by RewardsViewModelFactory.
 */
package com.prirelor.dkcore.viewmodel

import com.prirelor.dkcore.api.DKApolloProvider
import com.prirelor.dkcore.api.calls.GetAcceptedAssignmentsForRewards
import com.prirelor.dkcore.api.calls.GetAcceptedAssignmentsForRewardsApolloAdapterImpl
import com.prirelor.dkcore.api.calls.GetPanelAssignmentsForRewards
import com.prirelor.dkcore.api.calls.GetPanelAssignmentsForRewardsApolloAdapterImpl
import com.prirelor.dkcore.api.calls.GetPayoutEmail
import com.prirelor.dkcore.api.calls.GetPayoutEmailApolloAdapterImpl
import com.prirelor.dkcore.api.calls.GetPayouts
import com.prirelor.dkcore.api.calls.GetPayoutsApolloAdapterImpl
import com.prirelor.dkcore.api.calls.GetReferralCampaign
import com.prirelor.dkcore.api.calls.GetReferralCampaignApolloAdapterImpl
import com.prirelor.dkcore.api.calls.GetUpcomingExpressSubmissionsForRewards
import com.prirelor.dkcore.api.calls.GetUpcomingExpressSubmissionsForRewardsApolloAdapterImpl
import com.prirelor.dkcore.use.GetPayoutsUseCaseImpl
import com.prirelor.dkcore.use.GetUkReferralCampaignUseCaseImpl
import com.prirelor.dkcore.use.GetUpcomingDiaryRewardsUseCaseImpl
import com.prirelor.dkcore.use.GetUpcomingExpressRewardsUseCaseImpl
import com.prirelor.dkcore.use.GetUpcomingLiveRewardsUseCaseImpl

/**
 * Holds no state, so one instance can call create() many times, and each call builds a new
 * interactor with new adapters.
 */
internal class RewardsInteractorFactory {
    /**
     * Wires each use case to its Apollo adapter explicitly instead of using the constructor
     * defaults, so every call goes through the client from DKApolloProvider.instance. Each
     * adapter asks the provider again, so they share one client only if instance returns the
     * same object each time.
     */
    fun create(): RewardsInteractor {
        // Every argument is named, so their order need not match the constructor, and any one left
        // out would fall back to its constructor default instead of an adapter built here. The
        // mapping is: diary rewards from accepted assignments, live rewards from panel
        // assignments, express rewards from upcoming express submissions, payouts from GetPayouts,
        // and the UK referral campaign from GetReferralCampaign.
        return RewardsInteractor(
            getPayoutEmail = GetPayoutEmail(
                apolloAdapter = GetPayoutEmailApolloAdapterImpl(DKApolloProvider.instance)
            ),
            getUpcomingDiaryRewards = GetUpcomingDiaryRewardsUseCaseImpl(
                getAcceptedAssignmentsForRewards = GetAcceptedAssignmentsForRewards(
                    apolloAdapter = GetAcceptedAssignmentsForRewardsApolloAdapterImpl(
                        DKApolloProvider.instance
                    )
                )
            ),
            getUpcomingLiveRewardsUseCase = GetUpcomingLiveRewardsUseCaseImpl(
                getPanelAssignmentsForRewards = GetPanelAssignmentsForRewards(
                    apolloAdapter = GetPanelAssignmentsForRewardsApolloAdapterImpl(
                        DKApolloProvider.instance
                    )
                )
            ),
            getUpcomingExpressRewardsUseCase = GetUpcomingExpressRewardsUseCaseImpl(
                getUpcomingExpressSubmissionsForRewards = GetUpcomingExpressSubmissionsForRewards(
                    apolloAdapter = GetUpcomingExpressSubmissionsForRewardsApolloAdapterImpl(
                        DKApolloProvider.instance
                    )
                )
            ),
            getPayouts = GetPayoutsUseCaseImpl(
                getPayouts = GetPayouts(
                    apolloAdapter = GetPayoutsApolloAdapterImpl(DKApolloProvider.instance)
                )
            ),
            getUkReferralCampaignUseCase = GetUkReferralCampaignUseCaseImpl(
                getReferralCampaign = GetReferralCampaign(
                    apolloAdapter = GetReferralCampaignApolloAdapterImpl(
                        DKApolloProvider.instance)
                )
            )
        )
    }
}
