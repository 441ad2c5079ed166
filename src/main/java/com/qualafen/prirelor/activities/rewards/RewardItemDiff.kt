/*
 * DiffUtil callback for reward rows. Identity needs the same runtime class and the same id, so one
 * id under two row types counts as two rows; contents compare with equals, so any unequal field
 * rebinds the row.
 */
package com.qualafen.prirelor.activities.rewards

import androidx.recyclerview.widget.DiffUtil
import com.prirelor.dkcore.viewmodel.RewardsViewModel.RewardItem

/**
 * Rewards match on their ids; the single-instance rows on their class, so dividers (which share an
 * id) never count as moved.
 */
class RewardItemDiff : DiffUtil.ItemCallback<RewardItem>() {
    override fun areItemsTheSame(oldItem: RewardItem, newItem: RewardItem): Boolean =
        oldItem::class == newItem::class && oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: RewardItem, newItem: RewardItem): Boolean = oldItem == newItem
}
