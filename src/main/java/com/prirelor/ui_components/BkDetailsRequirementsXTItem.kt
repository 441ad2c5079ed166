/*
 * An item kind with no data. Its ViewHolder just inflates a fixed layout, so every XT row looks
 * the same and bindTo has nothing to set.
 */
package com.prirelor.ui_components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.prirelor.ui_components.databinding.BkDetailsRequirementsXtItemBinding

class BkDetailsRequirementsXTItem : BkDetailsRequirementsAdapter.Item {

    class ViewHolder(itemView: View) : BkDetailsRequirementsAdapter.ViewHolder<BkDetailsRequirementsXTItem>(itemView) {

        override fun bindTo(item: BkDetailsRequirementsXTItem) {

        }

        companion object {
            fun create(layoutInflater: LayoutInflater, parent: ViewGroup): BkDetailsRequirementsAdapter.ViewHolder<BkDetailsRequirementsXTItem> {
                // attachToRoot is false because the RecyclerView adds the row itself. The binding
                // is used only to reach its root view.
                val binding = BkDetailsRequirementsXtItemBinding.inflate(layoutInflater, parent, false)
                return BkDetailsRequirementsXTItem.ViewHolder(binding.root)
            }
        }
    }
}
