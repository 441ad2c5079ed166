/*
 * Lets a list diff match question items across updates by id alone, then rebinds a matched item
 * only when equals reports any change in it.
 */
package com.qualafen.prirelor.features.live.feedback

import androidx.recyclerview.widget.DiffUtil

/**
 * Questions are the same item when their ids match.
 */
class LiveFeedbackDiffCallback : DiffUtil.ItemCallback<LiveFeedbackQuestionItem>() {
    override fun areItemsTheSame(oldItem: LiveFeedbackQuestionItem, newItem: LiveFeedbackQuestionItem) =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: LiveFeedbackQuestionItem, newItem: LiveFeedbackQuestionItem) =
        oldItem == newItem
}
