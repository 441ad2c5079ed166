/*
 * Shows mission parts in a RecyclerView through a ListAdapter that matches items by id and
 * compares their contents by equality. It inflates one PartHolder per row and forwards that
 * holder's start and view-all taps to the Callbacks given at construction. Two adapter-wide flags,
 * platform labels and closed styling, are passed into every bind. They are recomputed whenever a
 * list is submitted, and a change in either forces a full rebind, because DiffUtil only compares
 * the items themselves. Callers that know the closed state use the two-argument submitList, so the
 * flag is set before the new list is diffed.
 */
package com.qualafen.prirelor.lists.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.prirelor.core.db.model.Platform
import com.qualafen.prirelor.R
import com.qualafen.prirelor.models.listitems.PartListItem
import com.qualafen.prirelor.models.viewholders.PartHolder

class PartAdapter(private val callbacks: Callbacks) : ListAdapter<PartListItem, PartHolder>(MissionPartDiffItem()) {

    /**
     * Callers never set this directly: it is derived from each submitted list and is true only
     * when at least one item's platform is Web.
     */
    private var showPlatformLabels = false
    private var showAsClosed = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.mission_part_view_holder, parent, false)
        return PartHolder(view, getPartHolderListener())
    }

    override fun onBindViewHolder(holder: PartHolder, position: Int) {
        val part = getItem(position)
        holder.setPart(part, showPlatformLabels, showAsClosed)
    }

    /**
     * The closed flag is applied before submitting. If it flips, the current rows are rebound at
     * once, and the new list is then diffed against rows that already carry the new styling.
     */
    fun submitList(list: List<PartListItem>, isClosed: Boolean) {
        showAsClosed(isClosed)
        submitList(list)
    }

    override fun submitList(list: List<PartListItem>?) {
        checkForWebParts(list)
        super.submitList(list)
    }

    override fun submitList(list: List<PartListItem>?, commitCallback: Runnable?) {
        checkForWebParts(list)
        super.submitList(list, commitCallback)
    }

    /**
     * A null list counts as having no web parts, so clearing the adapter also turns the labels
     * off.
     */
    private fun checkForWebParts(list: List<PartListItem>?) {
        val hasWebParts = list?.any { it.platform == Platform.Web } ?: false
        showPlatformLabels(hasWebParts)
    }

    /**
     * Only a real change triggers notifyDataSetChanged. Submitting another list with the same flag
     * value leaves rebinding to DiffUtil alone.
     */
    private fun showPlatformLabels(show: Boolean) {
        if (showPlatformLabels != show) {
            showPlatformLabels = show
            notifyDataSetChanged()
        }
    }

    private fun showAsClosed(show: Boolean) {
        if (showAsClosed != show) {
            showAsClosed = show
            notifyDataSetChanged()
        }
    }

    private fun getPartHolderListener() = object : PartHolder.PartHolderListener {
        override fun didTapStartButton(part: PartListItem) {
            callbacks.didTapStartButton(part)
        }

        override fun didTapViewAllButton(part: PartListItem) {
            callbacks.didTapViewAllButton(part)
        }
    }

    interface Callbacks {
        fun didTapStartButton(part: PartListItem)
        fun didTapViewAllButton(part: PartListItem)
    }

    private class MissionPartDiffItem : DiffUtil.ItemCallback<PartListItem>() {
        override fun areItemsTheSame(oldItem: PartListItem, newItem: PartListItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: PartListItem, newItem: PartListItem): Boolean {
            return oldItem == newItem
        }
    }
}
