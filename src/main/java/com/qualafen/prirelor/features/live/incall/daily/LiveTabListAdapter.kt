/*
 * A RecyclerView ListAdapter that shows tabs with a title, URL, logo and a selected background and
 * check icon. Tapping a row rebuilds the list with only that index selected, submits it, and
 * passes the index to onTabSelected. TabItemDiff treats the URL as a row's identity and
 * whole-object equality as its content, so changing the selected flag rebinds rows in place.
 */
package com.qualafen.prirelor.features.live.incall.daily

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.prirelor.researchkit.databinding.TabListItemBinding
import com.prirelor.researchkit.ui.screenrecord.TabListOption
import com.qualafen.prirelor.R

class LiveTabListAdapter(
    private val onTabSelected: (Int) -> Unit
) : ListAdapter<TabListOption, LiveTabListAdapter.LiveTabListItemViewHolder>(TabItemDiff()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LiveTabListAdapter.LiveTabListItemViewHolder =
        LiveTabListItemViewHolder(
            TabListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: LiveTabListItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindTo(item)
        // The position is read when the row is tapped, so a list shift without rebinding this
        // holder still selects the current index.
        holder.viewBinding.tabListItem.setOnClickListener {
            val position = holder.adapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            val currentList = currentList
            // Example: tapping index 2 of four tabs produces selected flags false, false, true,
            // false; only the rows whose flag changed compare unequal and get rebound.
            val updatedList = currentList.mapIndexed { index, tab ->
                tab.copy(selected = index == position)
            }
            submitList(updatedList)
            // The callback fires straight away, while submitList diffs off the main thread, so the
            // highlight may move slightly after the callback returns.
            onTabSelected(position)
        }
    }

    class LiveTabListItemViewHolder(
        val viewBinding: TabListItemBinding
    ) : RecyclerView.ViewHolder(viewBinding.tabListItem) {

        fun bindTo(tabListItem: TabListOption) {
            viewBinding.tabTitle.text = tabListItem.title
            viewBinding.tabUrl.text = tabListItem.url

            when {
                // A bitmap wins over a resource id. Clearing the image in the else branch stops a
                // recycled holder from showing the previous tab's logo.
                tabListItem.logoBitmap != null -> tabListItem.logoBitmap?.let {
                    viewBinding.tabLogo.setImageBitmap(
                        it
                    )
                }

                tabListItem.logoResId != null -> tabListItem.logoResId?.let {
                    viewBinding.tabLogo.setImageResource(
                        it
                    )
                }

                else -> viewBinding.tabLogo.setImageDrawable(null)
            }

            viewBinding.tabListItem.setBackgroundResource(
                if (tabListItem.selected) R.drawable.tab_blue_selected_background else R.drawable.tabs_unselected_background
            )

            viewBinding.tabSelectedIcon.visibility =
                if (tabListItem.selected) View.VISIBLE else View.GONE
        }

    }

    class TabItemDiff : DiffUtil.ItemCallback<TabListOption>() {
        override fun areItemsTheSame(
            oldItem: TabListOption,
            newItem: TabListOption
        ): Boolean {
            // Two tabs with the same URL count as the same item, so DiffUtil can pair them up when
            // detecting moves and changes.
            return oldItem.url == newItem.url
        }

        override fun areContentsTheSame(
            oldItem: TabListOption,
            newItem: TabListOption
        ): Boolean = oldItem == newItem
    }
}
