package com.prirelor.dkcore.use

import com.prirelor.dkcore.api.calls.GetPanelAssignmentsForRewards
import com.prirelor.dkcore.api.transforms.DisplayableRewardTransform
import com.prirelor.dkcore.viewmodel.RewardsViewModel
import com.prirelor.kmp.app.api.api.GetPanelAssignmentsForRewardsQuery
import com.prirelor.kmp.app.api.api.type.PanelAssignmentStatus

/**
 * The call is a constructor default so tests can substitute another.
 */
class GetUpcomingLiveRewardsUseCaseImpl(
    private val getPanelAssignmentsForRewards: GetPanelAssignmentsForRewards = GetPanelAssignmentsForRewards()
) : GetUpcomingLiveRewardsUseCase {

    /**
     * Get a list of displayable rewards associated with the Scout's Live panel assignments.
     * @return List<RewardsViewModel.DisplayableReward>
     */
    override suspend fun getUpcomingLiveRewards(): List<RewardsViewModel.DisplayableReward> {
        var assignments: List<GetPanelAssignmentsForRewardsQuery.PanelAssignment>
        var filteredAssignments: List<GetPanelAssignmentsForRewardsQuery.PanelAssignment>

        // The filters below run in sequence, and each builds a new list from the previous one.
        assignments = getPanelAssignmentsForRewards.execute()

        // Filter the assignments to rule out types we do not want:
        // those in INVITED, CLOSED and REJECTED status
        filteredAssignments = assignments.filterNot {
            // Any status other than these three passes, so a new enum value would show up in the
            // rewards unless it is excluded here.
            it.status == PanelAssignmentStatus.INVITED
        }

        filteredAssignments = filteredAssignments.filterNot {
            it.status == PanelAssignmentStatus.CLOSED
        }

        filteredAssignments = filteredAssignments.filterNot {
            it.status == PanelAssignmentStatus.REJECTED
        }

        // Sort by accepted date, newest first
        filteredAssignments =
            filteredAssignments.sortedByDescending { it.acceptedAt }

        // Order matters: the transform receives assignments already sorted, with the newest
        // acceptedAt first.
        return DisplayableRewardTransform.transformPanelAssignments(filteredAssignments)
    }
}
