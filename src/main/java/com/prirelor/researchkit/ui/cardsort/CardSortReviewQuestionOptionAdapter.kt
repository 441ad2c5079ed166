/*
 * Shows the cards inside one review group. Its click listener is a mutable property set after
 * construction, which lets ReviewGroupViewHolder swap it on each bind while keeping the same
 * adapter.
 */
package com.prirelor.researchkit.ui.cardsort

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.prirelor.core.api.model.QuestionOption
import com.prirelor.researchkit.databinding.RowCardsortReviewOptionItemBinding

/**
 * Adapter for [QuestionOption] sortable cards
 */
internal class CardSortReviewQuestionOptionAdapter(
        val context: Context
) : ListAdapter<QuestionOption, ReviewQuestionOptionViewHolder>(ReviewQuestionOptionItemDiff()) {

    /**
     * While this is null, taps do nothing.
     */
    var clickListener: ((QuestionOption) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewQuestionOptionViewHolder {
        val binding = RowCardsortReviewOptionItemBinding.inflate(LayoutInflater.from(context),  parent, false)
        return ReviewQuestionOptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReviewQuestionOptionViewHolder, position: Int) {
        val option = getItem(position)
        holder.bindTo(option)
        // clickListener is read when the tap happens, not when the row is bound, so replacing it
        // also affects rows that are already bound.
        holder.viewBinding.root.setOnClickListener { clickListener?.invoke(option) }
    }
}
