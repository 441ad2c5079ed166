/*
 * Fetches accepted assignments, orders them by acceptance time and turns them into displayable
 * upcoming rewards.
 */
package com.prirelor.dkcore.use

import com.prirelor.dkcore.api.calls.GetAcceptedAssignmentsForRewards
import com.prirelor.dkcore.api.transforms.DisplayableRewardTransform
import com.prirelor.dkcore.viewmodel.RewardsViewModel

class GetUpcomingDiaryRewardsUseCaseImpl(
    private val getAcceptedAssignmentsForRewards: GetAcceptedAssignmentsForRewards = GetAcceptedAssignmentsForRewards()
) : GetUpcomingDiaryRewardsUseCase {
    override suspend fun getUpcomingRewards(): List<RewardsViewModel.DisplayableReward> {
        // The latest acceptedAt comes first, and ties keep their fetch order.
        return getAcceptedAssignmentsForRewards.execute()
            .sortedByDescending { it.acceptedAt }.run {
                // A null transform result becomes an empty list, so this never returns null.
                DisplayableRewardTransform.transformAssignment(this) ?: emptyList()
            }
    }
}
