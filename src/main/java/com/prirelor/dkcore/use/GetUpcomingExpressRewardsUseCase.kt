/*
 * Contract for listing upcoming express rewards ready for display.
 */
package com.prirelor.dkcore.use

import com.prirelor.dkcore.viewmodel.RewardsViewModel

interface GetUpcomingExpressRewardsUseCase {
    suspend fun getUpcomingRewards(): List<RewardsViewModel.DisplayableReward>
}
