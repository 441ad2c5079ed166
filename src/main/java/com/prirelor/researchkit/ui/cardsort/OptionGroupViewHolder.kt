/*
 * Fills a row with a group's name and a label for how many cards it holds. A count of zero gets
 * its own string; other counts use a plural resource.
 */
package com.prirelor.researchkit.ui.cardsort

import androidx.recyclerview.widget.RecyclerView
import com.prirelor.core.api.model.OptionGroup
import com.prirelor.researchkit.R
import com.prirelor.researchkit.databinding.RowCardsortOptiongroupItemBinding

/**
 * [RecyclerView.ViewHolder] for the [Pair] of [OptionGroup] and its card count
 */
internal class OptionGroupViewHolder(
    val viewBinding: RowCardsortOptiongroupItemBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bindTo(item: Pair<OptionGroup, Int>) {
        val (group, questionOptionCount) = item

        with(viewBinding) {
            name.text = group.name
            // A count of 0 shows the empty string. A count of 3 picks the plural form for 3 and
            // also formats 3 into the text, which is why the count is passed twice.
            count.text = count.context.resources.let { res ->
                if (questionOptionCount == 0) {
                    res.getString(R.string.cardsort_cards_optiongroups_card_count_empty)
                } else {
                    res.getQuantityString(
                        R.plurals.cardsort_cards_optiongroups_card_count,
                        questionOptionCount,
                        questionOptionCount
                    )
                }
            }
        }
    }
}
