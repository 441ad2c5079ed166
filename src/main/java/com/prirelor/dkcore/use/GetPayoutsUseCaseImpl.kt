/*
 * Fetches payouts through GetPayouts, orders them, and converts them with
 * DisplayableRewardTransform into RewardsViewModel rewards.
 */
package com.prirelor.dkcore.use

import com.prirelor.dkcore.api.calls.GetPayouts
import com.prirelor.dkcore.api.transforms.DisplayableRewardTransform
import com.prirelor.dkcore.viewmodel.RewardsViewModel

class GetPayoutsUseCaseImpl(
    private val getPayouts: GetPayouts = GetPayouts()
): GetPayoutsUseCase {
    override suspend fun getPayouts(): List<RewardsViewModel.DisplayableReward> {
        // The newest startedAt comes first, and the sort is stable, so equal timestamps keep their
        // fetch order.
        return getPayouts.execute().sortedByDescending { it.startedAt }.run {
            DisplayableRewardTransform.transformPayouts(this)
        }
    }
}
