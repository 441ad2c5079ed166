/*
 * Shows one row per Stats part in a RecyclerView, diffed by id. Each row is drawn in one of three
 * states: complete, unlocked with a progress bar, or locked. onCreateViewHolder builds a holder
 * through ViewHolder.from, and onBindViewHolder hands it the item and the shared StatsPartListener
 * so that bind can pick the state. Clicks on unlocked rows report the holder's adapter position to
 * the listener's lambda, while locked rows carry no click listener.
 */
package com.qualafen.prirelor.lists

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.prirelor.ui_components.databinding.BkPartsShortcutItemBinding
import com.qualafen.prirelor.R
import com.qualafen.prirelor.models.listitems.StatsPartDisplayable
import kotlin.math.roundToInt

/**
 * A [androidx.recyclerview.widget.ListAdapter] for displaying a list of Parts for Stats.
 */
class StatsPartAdapter(private val statsPartListener: StatsPartListener) :
    ListAdapter<StatsPartDisplayable, StatsPartAdapter.ViewHolder>(StatsPartDiffCallbacks()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder.from(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position).let { statsPartItem ->
            holder.bind(statsPartItem, statsPartListener)
        }
    }

    /**
     * DiffUtil first matches old and new rows by id, then calls areContentsTheSame only for
     * matched pairs. A matched pair whose equals differs is rebound in place rather than removed
     * and inserted.
     */
    private class StatsPartDiffCallbacks : DiffUtil.ItemCallback<StatsPartDisplayable>() {
        override fun areItemsTheSame(
            oldStatsPart: StatsPartDisplayable,
            newStatsPart: StatsPartDisplayable
        ): Boolean = oldStatsPart.id == newStatsPart.id

        override fun areContentsTheSame(
            oldStatsPart: StatsPartDisplayable,
            newStatsPart: StatsPartDisplayable
        ): Boolean = oldStatsPart == newStatsPart
    }

    /**
     * Wraps a click callback. The callback receives the adapter position of the item clicked.
     */
    class StatsPartListener(val clickListener: (statsPartPosition: Int) -> Unit) {
        fun onClick(statsPartPosition: Int) = clickListener(statsPartPosition)
    }

    class ViewHolder private constructor(val binding: BkPartsShortcutItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Because holders are recycled, every branch sets the visibility of all four placeholder
         * views, so nothing from a previous item's state stays visible.
         */
        fun bind(item: StatsPartDisplayable, statsPartListener: StatsPartListener) {

            binding.partName.text = binding.partName.context.getString(
                R.string.stats_part_displayable_part_number,
                item.partNumber
            )
            // Branch order matters here. The complete state needs the part unlocked, totalEntries
            // at least requiredSnippets, and no upload running. An unlocked part that is still
            // uploading, or that has for example 3 of 4 entries, falls to the second branch.
            // Anything not unlocked goes to else whatever its counts.
            when {
                item.isUnlocked && item.totalEntries >= item.requiredSnippets && !item.isUploading -> {
                    // Part is unlocked, not currently uploading and all logs have been uploaded
                    binding.run {
                        lockedPlaceholder.visibility = View.GONE
                        lockedPlaceholderIcon.visibility = View.GONE
                        completedPlaceholder.visibility = View.VISIBLE
                        completedPlaceholderIcon.visibility = View.VISIBLE
                        statsPartRoot.contentDescription =
                            statsPartRoot.context.getString(
                                R.string.stats_part_displayable_complete_content_description,
                                item.partNumber
                            )
                        // bindingAdapterPosition is read when the click happens rather than
                        // captured at bind time, so the listener gets the row's current position
                        // even after items have moved.
                        statsPartRoot.setOnClickListener {
                            statsPartListener.onClick(bindingAdapterPosition)
                        }
                    }
                }
                item.isUnlocked -> { // Part is unlocked
                    binding.run {
                        lockedPlaceholder.visibility = View.GONE
                        lockedPlaceholderIcon.visibility = View.GONE
                        completedPlaceholder.visibility = View.GONE
                        completedPlaceholderIcon.visibility = View.GONE
                        entriesCompleted.text = entriesCompleted.context.getString(
                            R.string.stats_part_displayable_finished_snippets,
                            item.totalEntries,
                            item.requiredSnippets
                        )
                        // This is the percentage of required entries, rounded to the nearest whole
                        // number. For example, 3 of 4 gives 0.75 * 100 = 75, and 2 of 3 gives
                        // 66.67, which rounds to 67. An uploading part with 5 of 4 entries also
                        // lands here and computes 125.
                        tabProgressBar.progress =
                            ((item.totalEntries.toFloat() / item.requiredSnippets) * 100).roundToInt()
                        statsPartRoot.contentDescription =
                            statsPartRoot.context.getString(
                                R.string.stats_part_displayable_incomplete_content_description,
                                item.partNumber,
                                item.totalEntries,
                                item.requiredSnippets
                            )
                        statsPartRoot.setOnClickListener {
                            statsPartListener.onClick(bindingAdapterPosition)
                        }
                    }
                }
                else -> { // Part is NOT unlocked
                    // A locked part opens nothing, so a listener set by an earlier bind of this
                    // recycled holder is cleared.
                    binding.lockedPlaceholder.visibility = View.VISIBLE
                    binding.lockedPlaceholderIcon.visibility = View.VISIBLE
                    binding.completedPlaceholder.visibility = View.GONE
                    binding.completedPlaceholderIcon.visibility = View.GONE
                    binding.statsPartRoot.contentDescription =
                        binding.statsPartRoot.context.getString(
                            R.string.stats_part_displayable_locked_content_description,
                            item.partNumber
                        )
                    binding.statsPartRoot.setOnClickListener(null)
                }
            }
        }

        companion object {
            /**
             * Inflates without attaching to the parent, because RecyclerView attaches item views
             * itself. The private constructor makes this the only way to build a holder.
             */
            fun from(parent: ViewGroup): ViewHolder =
                ViewHolder(
                    BkPartsShortcutItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
        }
    }
}
