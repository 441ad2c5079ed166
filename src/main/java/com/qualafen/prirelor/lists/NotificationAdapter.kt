/*
 * Shows notification rows in a RecyclerView and lets ListAdapter work out list changes through
 * ItemDiff when a new list is submitted. The single ClickListener given to setClickListener
 * receives the tapped row's current item and position. A later call replaces it, and until one is
 * set taps do nothing.
 */
package com.qualafen.prirelor.lists

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.qualafen.prirelor.databinding.NotificationListItemBinding
import com.qualafen.prirelor.models.listitems.NotificationListItem

class NotificationAdapter(context: Context) :
    ListAdapter<NotificationListItem, NotificationAdapter.ViewHolder>(ItemDiff()) {

    private val layoutInflater = LayoutInflater.from(context)
    private var clickListener: ClickListener? = null

    fun interface ClickListener {
        fun onClick(item: NotificationListItem, position: Int)
    }

    fun setClickListener(listener: ClickListener) {
        clickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(NotificationListItemBinding.inflate(layoutInflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bindTo(getItem(position))

    inner class ViewHolder(private val binding: NotificationListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindTo(item: NotificationListItem) {
            binding.title.text = item.title
            binding.subject.text = item.subject
            // A null or blank subject hides its view rather than showing an empty line.
            binding.subject.isVisible = !item.subject.isNullOrBlank()
            binding.description.text = item.description
            binding.timestamp.text = item.timestamp
            binding.root.setOnClickListener {
                // The position is read at tap time, not captured at bind, because diffs can move
                // the row after binding. NO_POSITION means the row is being removed or not laid
                // out yet, so the tap is dropped.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) clickListener?.onClick(getItem(position), position)
            }
        }
    }

    private class ItemDiff : DiffUtil.ItemCallback<NotificationListItem>() {
        /**
         * Rows are matched by id, and Kotlin's == treats two null ids as the same item. Contents
         * compare the whole data class, including the Notification and timestamp, so a change in
         * either rebinds the row.
         */
        override fun areItemsTheSame(oldItem: NotificationListItem, newItem: NotificationListItem) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: NotificationListItem, newItem: NotificationListItem) = oldItem == newItem
    }
}
