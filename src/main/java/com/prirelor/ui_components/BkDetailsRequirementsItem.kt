/*
 * A data item that holds a drawable resource id and caption text, together with the ViewHolder
 * that puts both into its row layout. The adapter builds holders only through create. create
 * inflates the row without attaching it to the parent, because the RecyclerView attaches rows
 * itself.
 */
package com.prirelor.ui_components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes

import com.prirelor.ui_components.databinding.BkDetailsRequirementsItemBinding

data class BkDetailsRequirementsItem(
    @DrawableRes val iconResId: Int,
    val caption: String
) : BkDetailsRequirementsAdapter.Item {

    class ViewHolder(itemView: View) : BkDetailsRequirementsAdapter.ViewHolder<BkDetailsRequirementsItem>(itemView) {
        /**
         * bind only looks up views in a row that is already inflated, and create supplies that
         * row.
         */
        private val binding = BkDetailsRequirementsItemBinding.bind(itemView)

        override fun bindTo(item: BkDetailsRequirementsItem) {
            binding.ivIcon.setImageResource(item.iconResId)
            binding.tvCaption.text = item.caption
        }

        companion object {
            fun create(layoutInflater: LayoutInflater, parent: ViewGroup): BkDetailsRequirementsAdapter.ViewHolder<BkDetailsRequirementsItem> {
                val binding = BkDetailsRequirementsItemBinding.inflate(layoutInflater, parent, false)
                return BkDetailsRequirementsItem.ViewHolder(
                    binding.root
                )
            }
        }
    }
}
