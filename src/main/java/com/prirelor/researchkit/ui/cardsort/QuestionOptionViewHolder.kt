/*
 * Holds one card row and sets its name text from the option; clicks are wired by the adapter, not
 * here.
 */
package com.prirelor.researchkit.ui.cardsort

import androidx.recyclerview.widget.RecyclerView
import com.prirelor.core.api.model.QuestionOption
import com.prirelor.researchkit.databinding.RowCardsortItemBinding

/**
 * [RecyclerView.ViewHolder] for [QuestionOption]
 */
internal class QuestionOptionViewHolder(
    val viewBinding: RowCardsortItemBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bindTo(option: QuestionOption) {
        viewBinding.name.text = option.name
    }
}
