/*
 * Lets a list diff match rows by question id and redraw a row only when its question or answer no
 * longer equals the old one.
 */
package com.prirelor.researchkit.ui.adapters

import androidx.core.util.Pair
import androidx.recyclerview.widget.DiffUtil
import com.prirelor.core.db.model.Answer
import com.prirelor.core.db.model.Question

/**
 * Rows are the same item when they show the same question.
 */
class SummaryItemDiff : DiffUtil.ItemCallback<Pair<Question, Answer>>() {
    /**
     * The safe calls make two rows whose questions are both null count as the same item.
     */
    override fun areItemsTheSame(oldItem: Pair<Question, Answer>, newItem: Pair<Question, Answer>): Boolean =
        oldItem.first?.id == newItem.first?.id

    override fun areContentsTheSame(oldItem: Pair<Question, Answer>, newItem: Pair<Question, Answer>): Boolean =
        oldItem.first == newItem.first && oldItem.second == newItem.second
}
