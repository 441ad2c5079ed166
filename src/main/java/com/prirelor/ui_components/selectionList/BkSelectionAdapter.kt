/*
 * Renders SelectionItem rows of two kinds, headers and content entries, in a ListAdapter diffed by
 * SelectionDiffCallback. The view type of each row is the item's own viewType, a layout resource
 * id that chooses which holder is created. Content rows report taps through onClick with their
 * text.
 */
package com.prirelor.ui_components.selectionList

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.prirelor.ui_components.R
import com.prirelor.ui_components.databinding.ItemSelectionBinding
import com.prirelor.ui_components.databinding.ItemSelectionHeaderBinding

class BkSelectionAdapter(val onClick: (String) -> Unit) :
    ListAdapter<SelectionItem, RecyclerView.ViewHolder>(SelectionDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        when (viewType) {
            // View types are layout resource ids taken from the items, and any other value throws.
            R.layout.item_selection -> SelectionViewHolder.from(parent)
            R.layout.item_selection_header -> SelectionHeaderViewHolder.from(parent)
            else -> throw IllegalArgumentException("no supported item id")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SelectionHeaderViewHolder) {
            // The cast relies on getItemViewType having made a holder that matches this item's
            // subclass.
            holder.bind(getItem(position) as SelectionItem.SelectionHeader)
        } else if (holder is SelectionViewHolder) {
            holder.bind(getItem(position) as SelectionItem.SelectionContent, onClick)
        }
    }

    override fun getItemViewType(position: Int): Int = getItem(position).viewType

    /* --- Section view holder --- */
    class SelectionHeaderViewHolder(val binding: ItemSelectionHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SelectionItem.SelectionHeader) {
            binding.selectionHeader.text = item.header
            // Screen readers hear the header text formatted into the
            // selection_header_content_description string.
            binding.selectionHeader.contentDescription =
                binding.root.context.resources.getString(R.string.selection_header_content_description, item.header)
        }

        companion object {
            fun from(parent: ViewGroup): SelectionHeaderViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemSelectionHeaderBinding.inflate(inflater)
                return SelectionHeaderViewHolder(binding)
            }
        }
    }

    /* --- Selection view holder --- */
    class SelectionViewHolder(val binding: ItemSelectionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SelectionItem.SelectionContent, onClick: (String) -> Unit) {
            binding.selectionHeader.text = item.content
            // The listener is set again on each bind, so a recycled holder reports the item it now
            // shows.
            binding.selectionHeader.setOnClickListener { onClick(item.content) }
        }

        companion object {
            fun from(parent: ViewGroup): SelectionViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // The parent is passed for layout params with attachToParent false, because the
                // RecyclerView attaches the view itself.
                val binding = ItemSelectionBinding.inflate(inflater, parent, false)
                return SelectionViewHolder(binding)
            }
        }
    }
}
