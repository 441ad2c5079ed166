/*
 * Holds one card row inside a review group and shows the option's name; taps are wired by
 * CardSortReviewQuestionOptionAdapter.
 */
package com.prirelor.researchkit.ui.cardsort

import androidx.recyclerview.widget.RecyclerView
import com.prirelor.core.api.model.QuestionOption
import com.prirelor.researchkit.databinding.RowCardsortReviewOptionItemBinding

/**
 * [RecyclerView.ViewHolder] for [QuestionOption]
 */
internal class ReviewQuestionOptionViewHolder(
    val viewBinding: RowCardsortReviewOptionItemBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bindTo(item: QuestionOption) {
        viewBinding.name.text = item.name
    }
}
