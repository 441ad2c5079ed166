package com.prirelor.dkcore.use

import com.prirelor.dkcore.api.calls.GetUpcomingExpressSubmissionsForRewards
import com.prirelor.dkcore.api.transforms.DisplayableRewardTransform
import com.prirelor.dkcore.viewmodel.RewardsViewModel
import com.prirelor.kmp.app.api.api.GetUpcomingExpressSubmissionsForRewardsQuery

/**
 * Defaults to a new call instance so callers need no wiring, while tests can pass their own.
 */
class GetUpcomingExpressRewardsUseCaseImpl(
    private val getUpcomingExpressSubmissionsForRewards: GetUpcomingExpressSubmissionsForRewards = GetUpcomingExpressSubmissionsForRewards()
) : GetUpcomingExpressRewardsUseCase {

    /**
     * Get a list of displayable rewards associated with the Scout's upcoming express submissions
     * that were not knocked out, newest finished first.
     * @return List<RewardsViewModel.DisplayableReward>
     */
    override suspend fun getUpcomingRewards(): List<RewardsViewModel.DisplayableReward> {
        val upcomingRewards: List<GetUpcomingExpressSubmissionsForRewardsQuery.Submission> =
            getUpcomingExpressSubmissionsForRewards.execute()

        // Keeps only submissions where knockedOut is exactly false, so a null knockedOut is
        // dropped too. Descending sort puts the latest finishedAt first; the result is empty if
        // the call returns nothing.
        val filteredRewards =
            upcomingRewards.filter { it.knockedOut == false }.sortedByDescending { it.finishedAt }

        return DisplayableRewardTransform.transformSubmissions(filteredRewards)
    }
}
