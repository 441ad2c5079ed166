/*
 * Declares one suspending call that returns the upcoming Live rewards as displayable items.
 */
package com.prirelor.dkcore.use

import com.prirelor.dkcore.viewmodel.RewardsViewModel

interface GetUpcomingLiveRewardsUseCase {
    suspend fun getUpcomingLiveRewards(): List<RewardsViewModel.DisplayableReward>
}
