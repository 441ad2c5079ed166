/*
 * Models each row of the rewards list as a sealed hierarchy in which every row carries an id.
 * Singleton rows use fixed negative constants, rewards reuse their own id, and headers hash their
 * text.
 */
package com.qualafen.prirelor.activities.rewards2

import com.prirelor.ui_components.models.DisplayableReward

sealed class RewardItem(val id: Long) {
   object EmptyRewards : RewardItem(-40)
   /**
    * Every divider shares NO_ID, so dividers cannot be told apart by id.
    */
   object SectionDivider : RewardItem(NO_ID)
   data class SectionHeader(val text: String) : RewardItem(text.hashCode().toLong())
   data class TotalRewards(val total: Double) : RewardItem(-10)
   data class Reward(val reward: DisplayableReward) : RewardItem(reward.id)

   data class UkReferralsMax(
      val referrals: Int,
      val paid: String,
      val max: String
   ) : RewardItem(-60)

   data class UkReferrals(
      val referrals: Int,
      val paid: String,
      val max: String,
      val ukReferralsBonus: String
   ) : RewardItem(-50)

   companion object {
      const val NO_ID = -1L
   }
}
