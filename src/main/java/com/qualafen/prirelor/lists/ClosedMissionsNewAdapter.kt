/*
 * Shows ClosedItem rows in a RecyclerView. getItemViewType maps each item to a type code, and
 * onCreateViewHolder builds the matching view. Divider, header and empty rows are fixed when
 * created, so only mission rows are bound. Callers replace the list through submitList, and
 * ClosedItemDiff decides which rows are kept, moved or redrawn.
 */
package com.qualafen.prirelor.lists

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.RowClosedMissionBinding
import com.qualafen.prirelor.databinding.ViewClosedMissionsEmptyBinding
import com.qualafen.prirelor.databinding.ViewClosedMissionsSectionDividerBinding
import com.qualafen.prirelor.databinding.ViewClosedMissionsSectionHeaderBinding
import com.qualafen.prirelor.models.viewholders.ClosedMissionViewHolder

class ClosedMissionsNewAdapter(
    context: Context,
    private val clickListener: ClosedMissionViewHolder.ClickListener?,
) : ListAdapter<ClosedItem, RecyclerView.ViewHolder>(ClosedItemDiff()) {

    private val layoutInflater = LayoutInflater.from(context)

    /**
     * Covers every ClosedItem subtype, so no else branch is needed.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        ClosedItem.SectionDivider -> TYPE_SECTION_DIVIDER
        ClosedItem.SectionHeader -> TYPE_SECTION_HEADER
        ClosedItem.EmptyList -> TYPE_EMPTY_LIST
        is ClosedItem.MissionItem -> TYPE_MISSION
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_SECTION_DIVIDER -> StaticViewHolder(ViewClosedMissionsSectionDividerBinding.inflate(layoutInflater, parent, false).root)
        TYPE_SECTION_HEADER -> StaticViewHolder(
            ViewClosedMissionsSectionHeaderBinding.inflate(layoutInflater, parent, false).apply {
                // The header never changes, so its title is set once when it is created.
                title.setText(R.string.closed_missions_section_title)
            }.root
        )
        TYPE_EMPTY_LIST -> StaticViewHolder(ViewClosedMissionsEmptyBinding.inflate(layoutInflater, parent, false).root)
        TYPE_MISSION -> ClosedMissionViewHolder(RowClosedMissionBinding.inflate(layoutInflater, parent, false), clickListener)
        else -> throw IllegalArgumentException("Unknown viewType: $viewType")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Static holders have nothing to bind. Both checks must pass before the mission is handed
        // over.
        if (holder is ClosedMissionViewHolder && item is ClosedItem.MissionItem) holder.bindTo(item.mission)
    }

    private class StaticViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    private class ClosedItemDiff : DiffUtil.ItemCallback<ClosedItem>() {
        /**
         * Mission rows match only when both id and missionable agree. For example, the same id
         * with a different missionable counts as a removal plus an insertion, not an update.
         */
        override fun areItemsTheSame(oldItem: ClosedItem, newItem: ClosedItem): Boolean =
            if (oldItem is ClosedItem.MissionItem && newItem is ClosedItem.MissionItem) {
                oldItem.mission.id == newItem.mission.id && oldItem.mission.missionable == newItem.mission.missionable
            } else {
                // The other rows are singletons, so equality means the same kind of row.
                oldItem == newItem
            }

        override fun areContentsTheSame(oldItem: ClosedItem, newItem: ClosedItem): Boolean = oldItem == newItem
    }

    companion object {
        /**
         * The codes need only be distinct from each other.
         */
        private const val TYPE_SECTION_DIVIDER = 10
        private const val TYPE_SECTION_HEADER = 20
        private const val TYPE_EMPTY_LIST = 30
        private const val TYPE_MISSION = 40
    }
}
