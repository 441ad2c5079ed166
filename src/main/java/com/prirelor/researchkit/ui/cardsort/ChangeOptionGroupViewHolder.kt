package com.prirelor.researchkit.ui.cardsort

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prirelor.core.api.model.OptionGroup
import com.prirelor.researchkit.R
import com.prirelor.researchkit.databinding.RowCardsortChangeOptiongroupItemBinding

/**
 * [RecyclerView.ViewHolder] for the [Pair] of [OptionGroup] and whether the option is in it, for Change group dialog
 */
internal class ChangeOptionGroupViewHolder(
    val viewBinding: RowCardsortChangeOptiongroupItemBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * The check icon is set or cleared on every bind; clearing it with 0 matters because recycled
     * rows would otherwise keep a stale check.
     */
    fun bindTo(item: Pair<OptionGroup, Boolean>) {
        val (group, isOptionInGroup) = item

        with<TextView, Unit>(viewBinding.name) {
            text = group.name
            // Relative end position, so the check mark appears on the trailing side in RTL
            // layouts.
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, if (isOptionInGroup) R.drawable.ic_bk_check_16 else 0, 0
            )
        }
    }
}
