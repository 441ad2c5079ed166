/*
 * Shows a chat thread in a RecyclerView. ListAdapter diffs submitted DisplayableMessage lists,
 * onCreateViewHolder builds each holder through from(), and onBindViewHolder hands the item at a
 * position to bind(). Bind relies on neighbour flags already stored on each message to group
 * consecutive messages, show date headers and collapse runs of failed sends. Retry and delete taps
 * in the error state go back through the MessagesClickListener given to the adapter.
 */
package com.prirelor.ui_components.lists

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.prirelor.markup.Markup
import com.prirelor.ui_components.R
import com.prirelor.ui_components.databinding.MessageV2Binding
import com.prirelor.ui_components.models.DisplayableMessage
import java.text.SimpleDateFormat
import java.util.Locale

internal class MessageAdapterV2(
    val listener: MessagesClickListener
) : ListAdapter<DisplayableMessage, MessageAdapterV2.DisplayableMessageHolder>(
    DisplayableMessageDiffUtil()
) {

    /**
     * Callbacks for the error-state buttons; each receives the bound message object itself rather
     * than a position.
     */
    interface MessagesClickListener {
        fun onRetryClick(message: DisplayableMessage)

        fun onDeleteClick(message: DisplayableMessage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DisplayableMessageHolder {
        return DisplayableMessageHolder.from(parent, listener)
    }

    override fun onBindViewHolder(holder: DisplayableMessageHolder, position: Int) {
        val message = getItem(position)
        holder.bind(message)
    }

    class DisplayableMessageHolder(
        val binding: MessageV2Binding,
        val listener: MessagesClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each visibility is set explicitly in every branch, because holders are reused and would
         * otherwise keep the previous message's layout.
         */
        fun bind(item: DisplayableMessage) {
            with(binding) {
                val context = root.context
                // The header appears whenever the day changes from the previous message, and
                // always on the first row, where previousSameDay is false.
                if (!item.previousSameDay) {
                    date.visibility = View.VISIBLE
                    date.text = SimpleDateFormat("d, MMMM yyyy", Locale.US).format(item.createdAt)
                } else {
                    date.visibility = View.GONE
                }
                // A message continues a group only when it is on the same side as the previous one
                // and on the same day; for two of my messages sent the same day, the second hides
                // its avatar, separator, time and sender.
                avatar.visibility = if (item.previousSame && item.previousSameDay) View.GONE else View.VISIBLE
                bodySeparator.visibility = if (item.previousSame && item.previousSameDay) View.GONE else View.VISIBLE
                time.text = when {
                    item.previousSame && item.previousSameDay -> ""
                    else -> SimpleDateFormat("h:mm a", Locale.US).format(item.createdAt)
                }
                sender.text = when {
                    item.previousSame && item.previousSameDay -> ""
                    else -> item.sanitizeName().trim()
                }
                // Both trim calls in bind resolve to the private String.trim extension in this
                // class, which takes priority over the standard library's trim.
                Markup.applyMarkup(body, item.body.trim())
                Glide.with(this.root.context)
                    .load(item.avatarUrl)
                    .placeholder(R.drawable.hero_default_small)
                    .fitCenter()
                    .into(avatar)
                // Same as staff && (!previousSame || !previousSameDay): the badge shows on a staff
                // message that starts a group, matching the avatar rule above.
                if (item.staff && !item.previousSame || item.staff && !item.previousSameDay) {
                    companyLabel.visibility = View.VISIBLE
                    companyLabelBackground.visibility = View.VISIBLE
                    Glide.with(this.root.context)
                        .load(R.drawable.ic_prirelor_avatar)
                        .placeholder(R.drawable.hero_default_small)
                        .fitCenter()
                        .into(companyLabel)
                } else {
                    companyLabel.visibility = View.GONE
                    companyLabelBackground.visibility = View.GONE
                }
                // Only the final row shows the bottom separator; the check uses the adapter's
                // current item count at bind time.
                if (bindingAdapterPosition == bindingAdapter!!.itemCount -1) {
                    lastItemSeparator.visibility = View.VISIBLE
                } else {
                    lastItemSeparator.visibility = View.GONE
                }
                when (item.messageState) {
                    DisplayableMessage.MessageState.Default -> {
                        stateMask.visibility = View.GONE
                        stateContainer.visibility = View.GONE
                        messageRetryButton.visibility = View.GONE
                        messageDeleteButton.visibility = View.GONE
                    }
                    DisplayableMessage.MessageState.Sending -> {
                        stateMask.visibility = View.VISIBLE
                        stateContainer.visibility = View.VISIBLE
                        stateText.text = context.getString(R.string.messages_adapter_sending_text)
                        stateIcon.setImageResource(R.drawable.bk_ic_arrow_top)
                        messageRetryButton.visibility = View.GONE
                        messageDeleteButton.visibility = View.GONE
                    }
                    // In a run of consecutive failed messages, only the last one (nextError false)
                    // shows the state row and buttons; for states Error, Error the second gets
                    // them, with plural labels because it has previousError.
                    DisplayableMessage.MessageState.Error -> {
                        stateMask.visibility = View.VISIBLE
                        stateIcon.setImageResource(R.drawable.ic_bk_close_16)
                        stateText.text = context.getString(R.string.messages_adapter_error_text)
                        messageRetryButton.visibility = if (item.nextError) View.GONE else View.VISIBLE
                        messageDeleteButton.visibility = if (item.nextError) View.GONE else View.VISIBLE
                        stateContainer.visibility = if (item.nextError) View.GONE else View.VISIBLE
                        if (item.previousError || item.nextError) {
                            messageRetryButton.text = context.getString(R.string.messages_retry_button_text_plural)
                            messageDeleteButton.text = context.getString(R.string.messages_delete_button_text_plural)
                        } else if (!item.previousError && !item.nextError) {
                            messageRetryButton.text = context.getString(R.string.messages_retry_button_text)
                            messageDeleteButton.text = context.getString(R.string.messages_delete_button_text)
                        }
                        // The lambda captures this bind's item; the position check drops taps once
                        // the holder no longer has a position in the adapter.
                        messageRetryButton.setOnClickListener {
                            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                                listener.onRetryClick(item)
                            }
                        }
                        messageDeleteButton.setOnClickListener {
                            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                                listener.onDeleteClick(item)
                            }
                        }
                    }
                }
            }
        }

        // Strips leading and trailing characters at or below the space character
        private fun String.trim(): String {
            // Moves startIndex forward to the first character above code 32, then moves endIndex
            // back to the last one; for an empty or all-control string startIndex passes endIndex
            // and the result is an empty string.
            var startIndex = 0
            var endIndex = this.length - 1
            var startFound = false
            while (startIndex <= endIndex) {
                val index = if (!startFound) startIndex else endIndex
                val match = this[index].code <= 32
                if (!startFound) {
                    if (!match) startFound = true else startIndex += 1
                } else {
                    if (!match) break
                    endIndex -= 1
                }
            }
            return this.subSequence(startIndex, endIndex + 1).toString()
        }

        companion object {
            /**
             * Runs once per created holder, while bind runs on every reuse.
             */
            fun from(parent: ViewGroup, listener: MessagesClickListener): DisplayableMessageHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = MessageV2Binding.inflate(layoutInflater)

                return DisplayableMessageHolder(binding, listener)
            }
        }
    }
}
