/*
 * Shows each question option as a card with its name and reports a tap through clickListener.
 * ListAdapter diffs each submitted list against the previous one with QuestionOptionItemDiff.
 */
package com.prirelor.researchkit.ui.cardsort

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.prirelor.core.api.model.QuestionOption
import com.prirelor.researchkit.databinding.RowCardsortItemBinding

/**
 * Adapter for [QuestionOption] sortable cards
 */
internal class CardSortQuestionOptionAdapter(
        val context: Context,
        val clickListener: (QuestionOption) -> Unit
) : ListAdapter<QuestionOption, QuestionOptionViewHolder>(QuestionOptionItemDiff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionOptionViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        val binding = RowCardsortItemBinding.inflate(LayoutInflater.from(context),  parent, false)
        return QuestionOptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: QuestionOptionViewHolder, position: Int) {
        val option = getItem(position)
        holder.bindTo(option)
        // The listener is set again on every bind, so a recycled row reports the option it shows
        // now rather than an earlier one.
        holder.viewBinding.root.setOnClickListener { clickListener(option) }
    }
}
