package com.qualafen.prirelor.lists.viewholder

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A recycler adapter that can filter items. Items that don't match the current query are omitted.
 */
abstract class FilterableListAdapter<M : Filterable, VH : RecyclerView.ViewHolder?>(
    diffCallback: DiffUtil.ItemCallback<M>,
) : ListAdapter<M, VH>(diffCallback) {

    var currentQuery: String = ""

    var items: List<M> = emptyList()

    /**
     * The master list is stored first, so the filter below submits the new items under the
     * current query.
     */
    override fun submitList(list: List<M>?) {
        updateMasterList(list)

        filter(currentQuery)
    }

    /**
     * The commitCallback is handed to the filtered submission.
     */
    override fun submitList(list: List<M>?, commitCallback: Runnable?) {
        updateMasterList(list)

        filter(currentQuery, commitCallback)
    }

    private fun updateMasterList(list: List<M>?) {
        // Locking on the adapter keeps this write from interleaving with a filter pass that reads
        // items.
        synchronized(this) {
            items = list ?: emptyList()
        }
    }

    /**
     * Filters the list based on [query]. The provided [commitCallback] will be provided to the
     * [ListAdapter.submitList] function.
     */
    fun filter(query: String, commitCallback: Runnable? = null) {
        // The query and the filtered submission are updated under the same lock as items, so a
        // filter always uses a complete list. The query is kept so later submitList calls reapply
        // it.
        synchronized(this) {
            currentQuery = query

            val filteredItems = items.filter { item -> item.containsQuery(currentQuery) }
            super.submitList(filteredItems, commitCallback)
        }
    }
}
