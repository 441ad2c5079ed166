/*
 * Contract for fetching payouts already shaped as displayable rewards.
 */
package com.prirelor.dkcore.use

import com.prirelor.dkcore.viewmodel.RewardsViewModel

interface GetPayoutsUseCase {
    suspend fun getPayouts(): List<RewardsViewModel.DisplayableReward>
}
