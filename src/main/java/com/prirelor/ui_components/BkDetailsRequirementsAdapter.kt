/*
 * A RecyclerView adapter over a mutable list that holds two item kinds: icon-and-caption items and
 * XT items. getItemViewType maps each kind to 1 or 2. onCreateViewHolder picks the matching holder
 * factory by that number, and onBindViewHolder casts the holder and the item back to the same
 * pair. Any other Item kind falls to the default view type, and onCreateViewHolder then throws.
 */
package com.prirelor.ui_components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class BkDetailsRequirementsAdapter :
    RecyclerView.Adapter<BkDetailsRequirementsAdapter.ViewHolder<out BkDetailsRequirementsAdapter.Item>>() {

    private val items: MutableList<Item> = mutableListOf()

    fun addItem(item: Item) {
        items.add(item)
        // The new item is always last, so reporting an insert at size - 1 updates only that row.
        notifyItemInserted(items.size - 1)
    }

    fun clear() {
        items.clear()
        // All rows vanish at once, so a full data change is reported instead of per-item removals.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return if (item is BkDetailsRequirementsItem) 1
        else if (item is BkDetailsRequirementsXTItem) 2
        else super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<out Item> {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> BkDetailsRequirementsItem.ViewHolder.create(layoutInflater, parent)
            2 -> BkDetailsRequirementsXTItem.ViewHolder.create(layoutInflater, parent)
            else -> throw IllegalArgumentException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: ViewHolder<out Item>, position: Int) {
        when (getItemViewType(position)) {
            1 -> (holder as BkDetailsRequirementsItem.ViewHolder).bindTo(items[position] as BkDetailsRequirementsItem)
            2 -> (holder as BkDetailsRequirementsXTItem.ViewHolder).bindTo(items[position] as BkDetailsRequirementsXTItem)
        }
    }

    override fun getItemCount() = items.size

    interface Item

    abstract class ViewHolder<T : Item>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bindTo(item: T)
    }
}
