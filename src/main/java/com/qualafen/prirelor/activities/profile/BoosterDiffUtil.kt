/*
 * DiffUtil matches rows by id first and then compares their contents with equals. A moved row with
 * equal contents is kept without rebinding.
 */
package com.qualafen.prirelor.activities.profile

import androidx.recyclerview.widget.DiffUtil
import com.prirelor.dkcore.model.boosters.Booster

/**
 * Boosters are the same item when their ids match; a changed state or name rebinds the row.
 */
class BoosterDiffUtil : DiffUtil.ItemCallback<Booster>() {
    override fun areItemsTheSame(oldItem: Booster, newItem: Booster): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Booster, newItem: Booster): Boolean = oldItem == newItem
}
