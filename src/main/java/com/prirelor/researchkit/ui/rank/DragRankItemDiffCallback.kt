/*
 * Lets DiffUtil pair old and new rank rows, so only rows whose DragRankItem values differ by
 * equality are rebound.
 */
package com.prirelor.researchkit.ui.rank

import androidx.recyclerview.widget.DiffUtil

/**
 * Rank rows are the same item when they have the same id.
 */
class DragRankItemDiffCallback : DiffUtil.ItemCallback<DragRankItem>() {
    override fun areItemsTheSame(oldItem: DragRankItem, newItem: DragRankItem) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: DragRankItem, newItem: DragRankItem) = oldItem == newItem
}
