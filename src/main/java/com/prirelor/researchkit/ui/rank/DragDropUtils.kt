package com.prirelor.researchkit.ui.rank

import com.prirelor.ui_components.rank.DragDropRankOtherView

/**
 * Utility functions for DragDrop module operations.
 * Contains helper methods that are commonly needed across DragDrop components.
 */
internal object DragDropUtils {

    // Shared cache for other item display text to avoid repeated lookups
    private val otherTextCache = mutableMapOf<String, String>()

    /**
     * Clear the other text cache.
     */
    fun clearOtherTextCache() {
        otherTextCache.clear()
    }

    /**
     * Get the actual display text for an "other" item, reading from the view if necessary.
     * This ensures we get the most up-to-date text that may have been entered by the user.
     *
     * @param item The item to get text for
     * @param areaManager The area that contains the item
     * @return The display text (other text if user entered, preset text otherwise)
     */
    fun getActualItemText(item: DragRankItem, areaManager: DragDropAreaManager): String {
        if (!item.isOther) {
            return item.text
        }

        // Create a cache key based on the area manager and item
        val cacheKey = "${areaManager.hashCode()}_${item.text}_${item.hashCode()}"
        // A cached value is returned until clearOtherTextCache runs, even if the user edits the
        // field afterwards.
        otherTextCache[cacheKey]?.let { return it }

        // Try to read from the view if it's visible
        var resultText = item.text  // fallback
        
        // indexOf matches by data-class equality, so the first equal item in the area is the one
        // used.
        val itemIndex = areaManager.getItems().indexOf(item)
        if (itemIndex >= 0) {
            val viewHolder =
                areaManager.getRecyclerView().findViewHolderForAdapterPosition(itemIndex)
            if (viewHolder is RankDragDropAdapter.RankViewHolder) {
                val rankView = viewHolder.rankView
                if (rankView is DragDropRankOtherView) {
                    val actualText = rankView.text
                    // Check if we got actual user input
                    if (actualText.isNotBlank()) {
                        resultText = actualText
                    }
                }
            }
        }
        
        // Cache the result
        otherTextCache[cacheKey] = resultText
        return resultText
    }

    /**
     * Check if an "other" item has user-entered text.
     *
     * @param item The item to check
     * @param areaManager The area that contains the item
     * @return true if the item is not "other" or if it has non-blank text that differs from preset
     */
    fun hasOtherItemText(item: DragRankItem, areaManager: DragDropAreaManager): Boolean {
        if (!item.isOther) return true
        val actualText = getActualItemText(item, areaManager)

        // For "other" items, user must have entered text different from the preset
        return actualText.isNotBlank() && actualText != item.text
    }

    /**
     * Update rank numbers for all items in an area based on their sequential position,
     * so that the items get contiguous ranks starting from 1.
     *
     * @param areaManager The area to update ranks for
     */
    fun updateRanksSequentially(areaManager: DragDropAreaManager) {
        // Get the current items in the area
        val items = areaManager.getItems()
        val adapter = areaManager.adapter

        // Track which items changed
        val changedIndices = mutableListOf<Int>()

        // Update ranks based on current position and track changes
        items.forEachIndexed { index, item ->
            val newRank = index + 1
            if (item.rank != newRank) {
                // Items are mutated in place, so the list handed to the adapter holds the same
                // objects; the explicit notifications below are what mark the rank changes.
                item.rank = newRank
                changedIndices.add(index)
            }
        }

        // Submit the updated list to the adapter
        adapter.submitList(items.toList())

        // Notify adapter about specific changed positions
        if (changedIndices.isNotEmpty()) {
            // Group consecutive positions for range updates
            val ranges = groupConsecutivePositions(changedIndices)
            for (range in ranges) {
                if (range.size == 1) {
                    // Single item update
                    adapter.notifyItemChanged(range.first())
                } else {
                    // Range update
                    adapter.notifyItemRangeChanged(range.first(), range.size)
                }
            }
        }
    }

    /**
     * Group consecutive positions into ranges for efficient range updates.
     */
    private fun groupConsecutivePositions(positions: List<Int>): List<List<Int>> {
        if (positions.isEmpty()) return emptyList()

        // Sorting makes grouping independent of input order, e.g. [5, 2, 3, 7] gives [[2, 3], [5],
        // [7]].
        val sorted = positions.sorted()
        val groups = mutableListOf<List<Int>>()
        var currentGroup = mutableListOf(sorted.first())

        for (i in 1 until sorted.size) {
            // Duplicate positions break a run, since a repeated value is not previous + 1.
            if (sorted[i] == sorted[i - 1] + 1) {
                // Consecutive position, add to current group
                currentGroup.add(sorted[i])
            } else {
                // Non-consecutive, start new group
                groups.add(currentGroup)
                currentGroup = mutableListOf(sorted[i])
            }
        }

        // Add the last group
        groups.add(currentGroup)
        return groups
    }

    /**
     * Check if any area contains "other" items with user-entered text.
     *
     * @param areaManagers The area managers to check
     * @return true if any area contains "other" items with non-blank text that differs from preset
     */
    fun hasAnyOtherItemsWithText(vararg areaManagers: DragDropAreaManager?): Boolean {
        // Null areas are skipped; with none left, or no areas at all, the result is false.
        return areaManagers.filterNotNull().any { areaManager ->
            areaManager.getItems().any { item ->
                item.isOther && hasOtherItemText(item, areaManager)
            }
        }
    }
}
