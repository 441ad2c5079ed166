/*
 * Binds one review group row: the group name, a card count label, and a nested list of that
 * group's cards. Each holder builds its card adapter once and reuses it across binds, so a bind
 * only replaces the list and the tap listener.
 */
package com.prirelor.researchkit.ui.cardsort

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prirelor.core.api.model.OptionGroup
import com.prirelor.core.api.model.OptionGrouping
import com.prirelor.core.api.model.QuestionOption
import com.prirelor.researchkit.R
import com.prirelor.researchkit.databinding.RowCardsortReviewGroupBinding
import com.prirelor.ui_components.SpacingItemDecoration
import com.prirelor.ui_components.utils.UIUtils

/**
 * [RecyclerView.ViewHolder] for the [OptionGrouping] and its options
 */
internal class ReviewGroupViewHolder(
    val viewBinding: RowCardsortReviewGroupBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * The holder owns this adapter for its whole life, which keeps a recycled row from creating a
     * new adapter each time.
     */
    private val cardAdapter: CardSortReviewQuestionOptionAdapter

    init {
        cardAdapter = CardSortReviewQuestionOptionAdapter(viewBinding.root.context)
        viewBinding.cards.run {
            adapter = cardAdapter
            // The decoration is added only in init, so rebinding does not stack spacing; 8 dp is
            // converted to pixels for the current screen density.
            addItemDecoration(SpacingItemDecoration(UIUtils.convertDpToPixel(8f, viewBinding.root.context).toInt()))
        }

    }

    fun bindTo(item: OptionGrouping, clickListener: (QuestionOption, OptionGroup) -> Unit) {
        // The listener is replaced on each bind so that taps report the group now bound, not the
        // group from an earlier bind.
        cardAdapter.clickListener = {
            clickListener(it, item.optionGroup)
        }
        with(viewBinding) {
            group.text = item.optionGroup.name
            cardAdapter.submitList(item.options)

            // The nested list is hidden for an empty group, and only the empty count text shows.
            cards.visibility = if (item.options.isEmpty()) View.GONE else View.VISIBLE
            // Uses the same count rule as OptionGroupViewHolder: an empty string for 0 cards,
            // otherwise a plural form with the size formatted in.
            count.text = count.context.resources.let { res ->
                if (item.options.isEmpty()) {
                    res.getString(R.string.cardsort_cards_optiongroups_card_count_empty)
                } else {
                    res.getQuantityString(
                            R.plurals.cardsort_cards_optiongroups_card_count,
                            item.options.size,
                            item.options.size
                    )
                }
            }
        }
    }
}
