/*
 * Lists the group choices for one card as (group, count) pairs. A tap reports only the group to
 * clickListener. OptionGroupItemDiff decides which rows rebind when a new list is submitted.
 */
package com.prirelor.researchkit.ui.cardsort

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.prirelor.core.api.model.OptionGroup
import com.prirelor.researchkit.databinding.RowCardsortOptiongroupItemBinding

/**
 * Adapter for the option groups a card can be sorted into, each shown with its card count.
 */
internal class CardSortOptionGroupAdapter(
    val context: Context,
    val clickListener: (OptionGroup) -> Unit
) : ListAdapter<Pair<OptionGroup, Int>, OptionGroupViewHolder>(OptionGroupItemDiff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionGroupViewHolder {
        // Inflates with the adapter's own context rather than the parent's.
        val binding = RowCardsortOptiongroupItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return OptionGroupViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OptionGroupViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindTo(item)
        // Set again on every bind with the item bound at that moment, so a rebound row reports its
        // current group.
        holder.viewBinding.root.setOnClickListener { clickListener(item.first) }
    }
}
