/*
 * Contract for listing upcoming diary rewards ready for display.
 */
package com.prirelor.dkcore.use

import com.prirelor.dkcore.viewmodel.RewardsViewModel

interface GetUpcomingDiaryRewardsUseCase {
    suspend fun getUpcomingRewards(): List<RewardsViewModel.DisplayableReward>
}
