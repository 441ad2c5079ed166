/*
 * Lists option groupings for review, one row per group, and each row holds its own nested card
 * list. Rows are diffed with ReviewGroupItemDiff. The two-argument listener is passed to each
 * row's bindTo, so a tap reports both the card and the group it sits in.
 */
package com.prirelor.researchkit.ui.cardsort

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.prirelor.core.api.model.OptionGroup
import com.prirelor.core.api.model.OptionGrouping
import com.prirelor.core.api.model.QuestionOption
import com.prirelor.researchkit.databinding.RowCardsortReviewGroupBinding

internal class CardSortReviewGroupAdapter(
        val context: Context,
        val clickListener: (QuestionOption, OptionGroup) -> Unit
) : ListAdapter<OptionGrouping, ReviewGroupViewHolder>(ReviewGroupItemDiff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewGroupViewHolder {
        val binding = RowCardsortReviewGroupBinding.inflate(LayoutInflater.from(context), parent, false)
        return ReviewGroupViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReviewGroupViewHolder, position: Int) {
        val optionGrouping = getItem(position)
        // The listener is handed over on every bind so that it stays tied to the grouping now
        // bound to the holder.
        holder.bindTo(optionGrouping, clickListener)
    }


}
