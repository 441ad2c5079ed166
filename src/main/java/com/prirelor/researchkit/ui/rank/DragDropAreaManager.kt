package com.prirelor.researchkit.ui.rank

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prirelor.researchkit.databinding.ComponentDragDropAreaBinding

/**
 * Manages a drag-and-drop area within the rank question flow
 */
internal class DragDropAreaManager(
    private val binding: ComponentDragDropAreaBinding,
    val adapter: RankDragDropAdapter,
    private val areaType: AreaType,
    val onItemChanged: (() -> Unit)? = null
) {
    
    enum class AreaType {
        AVAILABLE,
        RANKED,
        NOT_APPLICABLE
    }
    
    // internal state
    private var itemList: MutableList<DragRankItem> = mutableListOf()
    /**
     * Null means the area has no upper limit.
     */
    private var maxItems: Int? = null
    private var minItems: Int = 0
    private var dropZoneHintText: String? = null
    
    // exposed properties
    fun getItems(): List<DragRankItem> = itemList.toList()
    fun getItemCount(): Int = itemList.size
    fun getRecyclerView(): RecyclerView = binding.recyclerView

    /**
     * Initialize the area with configuration
     */
    fun initialize(
        headerText: String,
        showCounter: Boolean = false,
        dropZoneHint: String? = null
    ) {
        binding.tvSectionHeader.text = headerText
        binding.tvSectionHeader.visibility = View.VISIBLE
        binding.tvSectionCounter.visibility = if (showCounter) View.VISIBLE else View.GONE
        dropZoneHintText = dropZoneHint
        
        binding.recyclerView.adapter = adapter
        
        // Enable drag and drop on the adapter
        val mockRecyclerView = binding.recyclerView
        adapter.attachToRecyclerView(mockRecyclerView)
        
        // Update UI
        updateUI()
    }
    
    /**
     * Sets minimum and maximum item constraints
     */
    fun setConstraints(min: Int, max: Int?) {
        this.minItems = min
        this.maxItems = max
        updateCounter()
    }
    
    /**
     * Adds an item to the area
     */
    fun addItem(item: DragRankItem): Boolean {
        // This repeats canAcceptMoreItems so that direct calls are limited too.
        if (maxItems != null && itemList.size >= maxItems!!) {
            return false
        }
        
        // In the available area the "Other" item is kept last: it goes at the end, and other items
        // go just before it.
        if (areaType == AreaType.AVAILABLE && item.isOther) {
            itemList.add(item)
        } else if (areaType == AreaType.AVAILABLE) {
            // Insert before Other item in available area
            val otherIndex = itemList.indexOfFirst { it.isOther }
            if (otherIndex >= 0) {
                itemList.add(otherIndex, item)
            } else {
                itemList.add(item)
            }
        } else {
            itemList.add(item)
        }
        
        // A copy is submitted so later changes to itemList never change the list the adapter is
        // diffing.
        adapter.submitList(itemList.toList())
        updateUI()
        onItemChanged?.invoke()
        
        return true
    }
    
    /**
     * Removes an item from the area
     */
    fun removeItem(item: DragRankItem): Boolean {
        val index = itemList.indexOfFirst { it.id == item.id }
        if (index >= 0) {
            itemList.removeAt(index)
            adapter.submitList(itemList.toList())
            updateUI()
            onItemChanged?.invoke()
            return true
        }
        return false
    }
    
    /**
     * Checks if the area meets minimum constraints
     */
    fun hasMinimumItems(): Boolean = itemList.size >= minItems
    
    /**
     * Checks if the area can accept more items
     */
    fun canAcceptMoreItems(): Boolean = maxItems == null || itemList.size < maxItems!!
    
    /**
     * Checks if the area is empty
     */
    fun isEmpty(): Boolean = itemList.isEmpty()
    
    /**
     * Updates the UI elements (counter, drop zone hints, etc.)
     */
    private fun updateUI() {
        updateCounter()
        updateDropZoneVisibility()
    }
    
    /**
     * Updates the counter display
     */
    private fun updateCounter() {
        when (areaType) {
            AreaType.RANKED -> {
                if (maxItems != null) {
                    // Shown as "count/max", for example "2/5".
                    binding.tvSectionCounter.text = "${itemList.size}/${maxItems}"
                    binding.tvSectionCounter.visibility = View.VISIBLE
                } else {
                    binding.tvSectionCounter.visibility = View.GONE
                }
            }
            AreaType.AVAILABLE -> {
                // Show count of valid available items
                val validItems = getValidItemCount()
                // The available counter shows items that DragDropUtils.hasOtherItemText accepts,
                // not the raw size.
                binding.tvSectionCounter.text = validItems.toString()
                binding.tvSectionCounter.visibility = View.VISIBLE
            }
            AreaType.NOT_APPLICABLE -> {
                binding.tvSectionCounter.text = itemList.size.toString()
                binding.tvSectionCounter.visibility = View.VISIBLE
            }
        }
    }
    
    /**
     * Gets count of items accepted by DragDropUtils.hasOtherItemText
     */
    private fun getValidItemCount(): Int {
        return itemList.count { item ->
            DragDropUtils.hasOtherItemText(item, this)
        }
    }
    
    /**
     * Updates drop zone visibility based on whether area is empty
     */
    private fun updateDropZoneVisibility() {
        val isEmpty = itemList.isEmpty()
        binding.tvDropZoneHint.visibility = if (isEmpty) View.VISIBLE else View.GONE
        
        if (isEmpty) {
            // Set appropriate drop zone text based on area type
            when (areaType) {
                AreaType.RANKED -> {
                    // A configured hint replaces these default texts in every area type.
                    binding.tvDropZoneHint.text = dropZoneHintText ?: "Drag here to start ranking"
                }
                AreaType.AVAILABLE -> {
                    binding.tvDropZoneHint.text = dropZoneHintText ?: "Drag here to unrank or remove item"
                }
                AreaType.NOT_APPLICABLE -> {
                    binding.tvDropZoneHint.text = dropZoneHintText ?: "Drag here to exclude"
                }
            }
        }
    }
    
    /**
     * Sets the visibility of the entire component
     */
    fun setVisibility(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        binding.tvSectionHeader.visibility = visibility
        // The counter and hint can only stay visible if they were already visible; showing the
        // area again won't bring them back until updateUI runs.
        binding.tvSectionCounter.visibility = if (visible && binding.tvSectionCounter.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        binding.tvDropZoneHint.visibility = if (visible && binding.tvDropZoneHint.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        binding.recyclerView.visibility = visibility
    }
    
    /**
     * Forces a UI update
     */
    fun forceUpdate() {
        updateUI()
    }
    
    /**
     * Reorders items within the area
     */
    fun reorderItems(sourcePosition: Int, targetPosition: Int): Boolean {
        // Both positions must be valid indexes in the current list; otherwise nothing changes and
        // false is returned.
        if (sourcePosition < 0 || sourcePosition >= itemList.size ||
            targetPosition < 0 || targetPosition >= itemList.size) {
            return false
        }
        
        if (sourcePosition == targetPosition) {
            return true
        }
        
        // Move item in the list
        val item = itemList.removeAt(sourcePosition)
        // Positions refer to the list after removal. Example: [A,B,C] with source 0 and target 2
        // gives [B,C,A].
        itemList.add(targetPosition, item)
        
        // Update ranks to match the new order
        itemList.forEachIndexed { index, dragItem ->
            dragItem.rank = index + 1
        }
        
        // Submit updated list and update UI
        adapter.submitList(itemList.toList()) {
            // Force adapter to update view holders after DiffUtil completes
            adapter.notifyItemRangeChanged(0, itemList.size, "RANK_UPDATE")
        }
        updateUI()
        
        return true
    }
}
