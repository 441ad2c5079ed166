/*
 * Lets a list adapter diff DisplayableReward rows: the id keeps a row's identity, and equals
 * decides whether it is rebound.
 */
package com.prirelor.ui_components.lists

import androidx.recyclerview.widget.DiffUtil
import com.prirelor.ui_components.models.DisplayableReward

/** Rewards are the same item when their ids match, and unchanged when all their fields match. */
class RewardsDiffCallback : DiffUtil.ItemCallback<DisplayableReward>() {
    override fun areItemsTheSame(oldItem: DisplayableReward, newItem: DisplayableReward) = oldItem.id == newItem.id

    /**
     * Asked only for pairs with matching ids; any difference in equals redraws the row in place.
     */
    override fun areContentsTheSame(oldItem: DisplayableReward, newItem: DisplayableReward) = oldItem == newItem
}
