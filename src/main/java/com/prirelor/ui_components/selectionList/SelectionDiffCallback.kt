/*
 * Lets a list adapter diff SelectionItem rows using equals alone.
 */
package com.prirelor.ui_components.selectionList

import androidx.recyclerview.widget.DiffUtil

/** Selection items are data classes, so an equal item is both the same and unchanged. */
class SelectionDiffCallback : DiffUtil.ItemCallback<SelectionItem>() {
    /**
     * With equality as identity, a changed item is treated as one removed and another inserted,
     * not updated in place.
     */
    override fun areItemsTheSame(oldItem: SelectionItem, newItem: SelectionItem) = oldItem == newItem

    override fun areContentsTheSame(oldItem: SelectionItem, newItem: SelectionItem) = oldItem == newItem
}
