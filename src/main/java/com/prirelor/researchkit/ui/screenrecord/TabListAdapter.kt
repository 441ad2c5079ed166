/*
 * Shows TabListOption rows in a RecyclerView, each with a title, url, logo and selected styling.
 * Tapping a row resubmits the list with only that row selected and passes the row's position to
 * onTabSelected. DiffUtil matches rows by url and compares them by full equality, so only rows
 * whose fields changed, such as the selected flag, are rebound.
 */
package com.prirelor.researchkit.ui.screenrecord

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.prirelor.researchkit.R
import com.prirelor.researchkit.databinding.TabListItemBinding

internal class TabListAdapter(
    private val onTabSelected: (Int) -> Unit
) : ListAdapter<TabListOption, TabListAdapter.TabListItemViewHolder>(TabItemDiff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabListItemViewHolder {
        val viewBinding = TabListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TabListItemViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: TabListItemViewHolder, position: Int) {
        val item = getItem(position)

        holder.bindTo(item)

        // The click marks only the tapped row as selected by resubmitting a copied list, then
        // reports the position; position is read from the holder when the click happens.
        holder.viewBinding.tabListItem.setOnClickListener {
            val position = holder.adapterPosition
            // NO_POSITION means the holder no longer maps to an item, for example during removal,
            // and the click is then ignored.
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            val recyclerList = currentList
            submitList(
                recyclerList.mapIndexed { index, tabListOption ->
                    tabListOption.copy(selected = index == position)
                }
            )
            onTabSelected(position)
        }
    }

    class TabItemDiff : DiffUtil.ItemCallback<TabListOption>() {
        override fun areItemsTheSame(oldItem: TabListOption, newItem: TabListOption): Boolean {
            // Two options with the same url count as the same row.
            return oldItem.url == newItem.url
        }

        override fun areContentsTheSame(oldItem: TabListOption, newItem: TabListOption): Boolean {
            // Full equality means a change to the selected flag alone triggers a rebind.
            return oldItem == newItem
        }
    }

    class TabListItemViewHolder(val viewBinding: TabListItemBinding) :
        RecyclerView.ViewHolder(viewBinding.tabListItem) {

        fun bindTo(tabListItem: TabListOption) {
            viewBinding.tabTitle.text = tabListItem.title
            viewBinding.tabUrl.text = tabListItem.url
            // A bitmap wins over a resource id. With neither, the image is cleared so a recycled
            // view does not keep an earlier row's logo.
            when {
                tabListItem.logoBitmap != null -> viewBinding.tabLogo.setImageBitmap(tabListItem.logoBitmap)
                tabListItem.logoResId != null -> viewBinding.tabLogo.setImageResource(tabListItem.logoResId)
                else -> viewBinding.tabLogo.setImageDrawable(null)
            }
            // The background and the check icon both follow selected, so a rebind after a tap
            // switches both.
            viewBinding.tabListItem.setBackgroundResource(
                if (tabListItem.selected) R.drawable.tab_blue_selected_background else R.drawable.tabs_unselected_background
            )
            viewBinding.tabSelectedIcon.isVisible = tabListItem.selected
        }
    }
}
