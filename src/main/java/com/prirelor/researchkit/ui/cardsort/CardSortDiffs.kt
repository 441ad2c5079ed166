/*
 * DiffUtil callbacks for the card sort lists. Identity comes from ids, and a content change is any
 * difference that equals finds, so the adapter rebinds that row in place instead of replacing it.
 */
package com.prirelor.researchkit.ui.cardsort

import androidx.recyclerview.widget.DiffUtil
import com.prirelor.core.api.model.OptionGroup
import com.prirelor.core.api.model.OptionGrouping
import com.prirelor.core.api.model.QuestionOption

/**
 * Cards are the same item when they have the same id.
 */
internal class QuestionOptionItemDiff : DiffUtil.ItemCallback<QuestionOption>() {
    override fun areItemsTheSame(oldItem: QuestionOption, newItem: QuestionOption) = oldItem.id == newItem.id
    /**
     * Uses equals on the whole option, so any changed field rebinds the row.
     */
    override fun areContentsTheSame(oldItem: QuestionOption, newItem: QuestionOption) = oldItem == newItem
}

/**
 * Same rules as QuestionOptionItemDiff, used for the review rows.
 */
internal class ReviewQuestionOptionItemDiff : DiffUtil.ItemCallback<QuestionOption>() {
    override fun areItemsTheSame(oldItem: QuestionOption, newItem: QuestionOption) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: QuestionOption, newItem: QuestionOption) = oldItem == newItem
}

/**
 * Groupings are the same item when they are for the same option group.
 */
internal class ReviewGroupItemDiff : DiffUtil.ItemCallback<OptionGrouping>() {
    /**
     * Keyed by the group, since a grouping has no id of its own.
     */
    override fun areItemsTheSame(oldItem: OptionGrouping, newItem: OptionGrouping) =
        oldItem.optionGroup.id == newItem.optionGroup.id
    /**
     * Equality covers the options list, so moving a card between groups changes both groupings and
     * rebinds both rows.
     */
    override fun areContentsTheSame(oldItem: OptionGrouping, newItem: OptionGrouping) = oldItem == newItem
}

/**
 * Groups offered in the picker, each with its card count.
 */
internal class OptionGroupItemDiff : DiffUtil.ItemCallback<Pair<OptionGroup, Int>>() {
    override fun areItemsTheSame(oldItem: Pair<OptionGroup, Int>, newItem: Pair<OptionGroup, Int>) =
        oldItem.first.id == newItem.first.id
    /**
     * Pair equality compares both the group and the count, so a count change, for example from 2
     * to 3 cards, rebinds the same row.
     */
    override fun areContentsTheSame(oldItem: Pair<OptionGroup, Int>, newItem: Pair<OptionGroup, Int>) = oldItem == newItem
}
