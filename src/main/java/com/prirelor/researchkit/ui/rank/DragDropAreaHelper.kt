package com.prirelor.researchkit.ui.rank

import android.view.DragEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Handles all drag and drop event setup and processing for the rank question flow.
 */
internal class DragDropAreaHelper(
    private val availableAreaManager: DragDropAreaManager,
    private val rankedAreaManager: DragDropAreaManager,
    private val naAreaManager: DragDropAreaManager
) {

    companion object {
        private const val DROP_ZONE_HIGHLIGHT_ALPHA = 0.9f
        private const val DROP_ZONE_NORMAL_ALPHA = 1.0f
    }

    /**
     * Data class for drag operation context
     */
    data class DragData(
        val item: DragRankItem,
        val sourceAreaType: DragDropAreaManager.AreaType,
        val actualText: String? = null
    )

    /**
     * Sets up cross-area drag and drop functionality for all three areas
     */
    fun setupCrossAreaDragAndDrop() {
        setupAreaAsDragTarget(availableAreaManager, DragDropAreaManager.AreaType.AVAILABLE)
        setupAreaAsDragTarget(rankedAreaManager, DragDropAreaManager.AreaType.RANKED)
        setupAreaAsDragTarget(naAreaManager, DragDropAreaManager.AreaType.NOT_APPLICABLE)
    }

    /**
     * Sets up an area as a drag target with drop handling
     */
    private fun setupAreaAsDragTarget(
        areaManager: DragDropAreaManager,
        areaType: DragDropAreaManager.AreaType
    ) {
        val recyclerView = areaManager.getRecyclerView()
        
        val dragDropListener = View.OnDragListener { view, event ->
            when (event.action) {
                // Returning true here is what registers this view for the rest of the drag's
                // events; returning false would mean no ENTERED, DROP or ENDED is delivered.
                DragEvent.ACTION_DRAG_STARTED -> true
                
                DragEvent.ACTION_DRAG_ENTERED -> {
                    highlightDropZone(recyclerView, true)
                    true
                }
                
                DragEvent.ACTION_DRAG_EXITED -> {
                    highlightDropZone(recyclerView, false)
                    true
                }
                
                DragEvent.ACTION_DROP -> {
                    // Drops whose local state is not a DragData, such as drags started outside
                    // this flow, change nothing but still clear the highlight and report the drop
                    // as consumed.
                    val dragData = event.localState as? DragData
                    
                    if (dragData != null) {
                        handleDrop(dragData, areaManager, areaType, event)
                    }
                    
                    highlightDropZone(recyclerView, false)
                    true
                }
                
                // ENDED reaches every listener that accepted STARTED, so this resets the alpha
                // even when the drag is cancelled or lands elsewhere.
                DragEvent.ACTION_DRAG_ENDED -> {
                    highlightDropZone(recyclerView, false)
                    true
                }

                else -> {
                    false
                }
            }
        }
        
        // The same listener goes on the RecyclerView and its parent, so drops on the padding or
        // header around the list still count for this area and highlight the list itself.
        recyclerView.setOnDragListener(dragDropListener)
        (recyclerView.parent as? View)?.setOnDragListener(dragDropListener)
    }

    /**
     * Highlights or unhighlights a drop zone
     */
    private fun highlightDropZone(view: View, highlight: Boolean) {
        view.alpha = if (highlight) DROP_ZONE_HIGHLIGHT_ALPHA else DROP_ZONE_NORMAL_ALPHA
    }

    /**
     * Handles the drop operation
     */
    private fun handleDrop(
        dragData: DragData,
        targetAreaManager: DragDropAreaManager,
        targetAreaType: DragDropAreaManager.AreaType,
        event: DragEvent
    ): Boolean {
        val sourceAreaManager = getAreaManager(dragData.sourceAreaType)
        var item = dragData.item
        
        // Handle same-area reordering
        if (dragData.sourceAreaType == targetAreaType) {
            // Reordering within an area is only done in the ranked area; drops back onto the same
            // unranked area are ignored.
            return if (targetAreaType == DragDropAreaManager.AreaType.RANKED) {
                handleSameAreaReorder(dragData, targetAreaManager, event)
            } else {
                false
            }
        }
        
        // Handle cross-area moves
        val removedFromSource = sourceAreaManager.removeItem(item)
        // Leaving the source unchanged when the item isn't found there keeps both areas as they
        // were.
        if (!removedFromSource) {
            return false
        }
        
        // Check if target area can accept more items
        if (!targetAreaManager.canAcceptMoreItems()) {
            // The item has already been removed from the source, so it is put back to undo the
            // move when the target is full; this re-adds it at the end of the source rather than
            // at its old position.
            sourceAreaManager.addItem(item)
            return false
        }
        
        // Update "Other" item with actual text if needed
        if (item.isOther) {
            val actualText = dragData.actualText
            if (!actualText.isNullOrBlank()) {
                // The copy holds the text typed for "Other"; blank or null text keeps the item
                // unchanged.
                item = item.copy(text = actualText)
            }
        }
        
        // Update rank based on target area
        when (targetAreaType) {
            DragDropAreaManager.AreaType.AVAILABLE -> item.rank = null
            // The placeholder rank is replaced once the ranked area renumbers itself after a
            // successful add.
            DragDropAreaManager.AreaType.RANKED -> item.rank = 1 // Temporary rank
            DragDropAreaManager.AreaType.NOT_APPLICABLE -> item.rank = null
        }
        
        // Add item to target area
        val addSuccess = targetAreaManager.addItem(item)
        
        if (addSuccess) {
            // The cached "Other" text is cleared only after the move succeeds, so a failed drop
            // keeps what the user typed.
            DragDropUtils.clearOtherTextCache()
            handleSuccessfulDrop(targetAreaType, targetAreaManager, dragData.sourceAreaType, sourceAreaManager)
        }
        
        return addSuccess
    }

    /**
     * Handles successful drop operation - updates UI and ranks
     */
    private fun handleSuccessfulDrop(
        targetAreaType: DragDropAreaManager.AreaType,
        targetAreaManager: DragDropAreaManager,
        sourceAreaType: DragDropAreaManager.AreaType,
        sourceAreaManager: DragDropAreaManager
    ) {
        if (targetAreaType == DragDropAreaManager.AreaType.RANKED) {
            // Mark that user has interacted with rankings
            targetAreaManager.adapter.setHasInteracted(true)
            updateRanksSequentially(targetAreaManager)
        }
        
        if (sourceAreaType == DragDropAreaManager.AreaType.RANKED) {
            // Renumbering the source is deferred to the next frame of its RecyclerView, after the
            // removal's list update has been posted.
            sourceAreaManager.getRecyclerView().post {
                updateRanksSequentially(sourceAreaManager)
            }
        }
    }

    /**
     * Updates ranks sequentially for a given area manager
     */
    private fun updateRanksSequentially(areaManager: DragDropAreaManager) {
        DragDropUtils.updateRanksSequentially(areaManager)
    }

    /**
     * Handles reordering within the same area
     */
    private fun handleSameAreaReorder(
        dragData: DragData,
        areaManager: DragDropAreaManager,
        event: DragEvent
    ): Boolean {
        val recyclerView = areaManager.getRecyclerView()
        
        // Find the source item's current position
        val items = areaManager.getItems()
        val sourcePosition = items.indexOfFirst { it.id == dragData.item.id }
        
        if (sourcePosition == -1) {
            return false
        }
        
        // Calculate target position
        val targetPosition = calculateDropPosition(recyclerView, event, items.size, sourcePosition)
        
        // Perform the reorder
        if (sourcePosition != targetPosition) {
            // A drop on the item's own slot is a successful no-op, so only a real move is passed
            // on.
            return areaManager.reorderItems(sourcePosition, targetPosition)
        }
        
        return true
    }

    /**
     * Calculates the drop position based on touch coordinates
     */
    private fun calculateDropPosition(
        recyclerView: RecyclerView,
        event: DragEvent,
        itemCount: Int,
        sourcePosition: Int
    ): Int {
        val dropY = event.y
        
        // Find which item the drop occurred over
        for (position in 0 until itemCount) {
            // The dragged item is skipped so its own slot never counts as a target.
            if (position == sourcePosition) continue
            
            // Only items with a bound view are checked; off-screen positions return null and are
            // passed over.
            val viewHolder = recyclerView.findViewHolderForAdapterPosition(position)
            if (viewHolder != null) {
                val itemView = viewHolder.itemView
                val itemTop = itemView.top
                val itemBottom = itemView.bottom
                val itemMiddle = (itemTop + itemBottom) / 2f
                
                if (dropY < itemMiddle) {
                    // Dropped in top half of this item - insert before it
                    return if (position > sourcePosition) position - 1 else position
                }
            }
        }
        
        // Default to end of list
        return itemCount - 1
    }
    
    /**
     * Gets the appropriate area manager based on area type
     */
    private fun getAreaManager(areaType: DragDropAreaManager.AreaType): DragDropAreaManager {
        return when (areaType) {
            DragDropAreaManager.AreaType.AVAILABLE -> availableAreaManager
            DragDropAreaManager.AreaType.RANKED -> rankedAreaManager
            DragDropAreaManager.AreaType.NOT_APPLICABLE -> naAreaManager
        }
    }
}
