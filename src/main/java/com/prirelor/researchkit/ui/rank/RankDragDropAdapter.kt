/*
 * Backs one drag-and-drop ranking area: a RecyclerView list of DragRankItem rows, where a long
 * press starts a platform drag that carries DragData naming this adapter's area type. Reordering
 * copies the current list, renumbers ranks, submits it, then rebinds every row with a rank-only
 * payload and calls onRankChanged. Rank numbers stay hidden (ranks null) until hasInteracted turns
 * true, through a move or setHasInteracted. "Other" rows use their own layout and can only be
 * dragged when attachToRecyclerView was called and their visible text is not blank.
 */
package com.prirelor.researchkit.ui.rank

import android.graphics.Point
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.prirelor.researchkit.R
import com.prirelor.ui_components.rank.DragDropRankOtherView
import com.prirelor.ui_components.rank.DragDropRankView
import com.prirelor.ui_components.rank.IRankView

/**
 * When no rank is shown in a NOT_APPLICABLE area, notApplicableText fills the rank slot; if
 * onOtherItemCleared is null, clearing an Other row's text moves that row to the bottom instead.
 */
internal class RankDragDropAdapter(
    private val onRankChanged: () -> Unit,
    private val onOtherTextChanged: () -> Unit,
    private val areaType: DragDropAreaManager.AreaType,
    private val onOtherItemCleared: ((DragRankItem) -> Unit)? = null,
    private val notApplicableText: String = "NA"
) : ListAdapter<DragRankItem, RankDragDropAdapter.RankViewHolder>(DragRankItemDiffCallback()) {

    companion object {
        private const val VIEW_TYPE_REGULAR = 0
        private const val VIEW_TYPE_OTHER = 1
        /**
         * onBindViewHolder also accepts the literal "RANK_UPDATE" as an equivalent payload.
         */
        private const val PAYLOAD_RANK_VISIBILITY = "rank_visibility"
    }

    /**
     * While false, updateRanksInList sets every rank to null, so rows show default positions or
     * N/A text instead of numbers.
     */
    private var hasInteracted = false
    /**
     * Read only by canMoveItem; if it is never set, every Other row is refused as a drag source.
     */
    private var attachedRecyclerView: RecyclerView? = null
    private var dragDropAreaHelper: DragDropAreaHelper? = null

    fun attachToRecyclerView(recyclerView: RecyclerView) {
        this.attachedRecyclerView = recyclerView
    }

    fun setDragDropAreaHelper(helper: DragDropAreaHelper) {
        this.dragDropAreaHelper = helper
    }

    private fun startDragWithCoordinates(viewHolder: RecyclerView.ViewHolder, touchX: Float, touchY: Float) {
        (viewHolder as? RankViewHolder)?.rankView?.let { rankView ->
            (rankView as? DragDropRankOtherView)?.clearTextSelectionForDrag()
        }
        startCrossAreaDrag(viewHolder, touchX, touchY)
    }

    /**
     * NO_POSITION means the holder is not bound to a current position, so there is no item to
     * drag.
     */
    private fun startCrossAreaDrag(viewHolder: RecyclerView.ViewHolder, touchX: Float? = null, touchY: Float? = null) {
        val position = viewHolder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        
        val item = getItem(position)
        val rankView = (viewHolder as? RankViewHolder)?.rankView
        
        // For Other rows the drag carries the text currently in the view; regular rows send null.
        val otherText = if (item.isOther && rankView is DragDropRankOtherView) {
            rankView.text
        } else null
        
        val dragData = DragDropAreaHelper.DragData(
            item = item,
            sourceAreaType = areaType,
            actualText = otherText
        )
        
        // Create custom shadow builder with actual touch coordinates if provided
        val shadowBuilder = if (touchX != null && touchY != null) {
            // Keeps the grab point under the finger; the plain builder puts the touch point at the
            // view's centre.
            TouchAwareDragShadowBuilder(viewHolder.itemView, touchX, touchY)
        } else {
            View.DragShadowBuilder(viewHolder.itemView)
        }
        
        // ClipData is null and flags are 0, so drop targets must read the DragData from the
        // event's local state.
        viewHolder.itemView.startDragAndDrop(
            null,
            shadowBuilder,
            dragData,
            0
        )
    }

    /**
     * Only refreshes how ranks are displayed; item.rank values are not recomputed here.
     */
    fun setHasInteracted(interacted: Boolean) {
        hasInteracted = interacted
        notifyItemRangeChanged(0, itemCount, PAYLOAD_RANK_VISIBILITY)
    }

    fun getHasInteracted(): Boolean = hasInteracted

    /**
     * Out-of-range positions give false; "empty" is judged by a null rank, not by the text.
     */
    fun isEmptyOtherItem(position: Int): Boolean {
        if (position < 0 || position >= itemCount) return false
        val item = getItem(position)
        return item.isOther && item.rank == null
    }

    /**
     * Example: [A, B, C] moving 0 to 2 removes A giving [B, C], inserts at 2 giving [B, C, A],
     * then ranks become B=1, C=2, A=3 because the move also sets hasInteracted.
     */
    fun moveItem(fromPosition: Int, toPosition: Int) {
        if (fromPosition == toPosition) return

        // A new list instance is needed, since ListAdapter ignores a submit of the list it already
        // holds.
        val currentList = currentList.toMutableList()
        currentList.add(toPosition, currentList.removeAt(fromPosition))
        
        if (!hasInteracted) {
            this.hasInteracted = true
        }

        updateRanksInList(currentList)
        // The callback runs after the diff is applied; rows that did not move still change rank,
        // so all of them are rebound with the payload.
        submitList(currentList) {
            updateAllRankDisplays()
            onRankChanged()
        }
    }

    /**
     * Mutates the DragRankItem objects in place; numbering is 1-based in list order.
     */
    private fun updateRanksInList(list: MutableList<DragRankItem>) {
        if (hasInteracted) {
            list.forEachIndexed { index, item ->
                item.rank = index + 1
            }
        } else {
            list.forEach { it.rank = null }
        }
    }

    /**
     * Regular rows can always move; an Other row needs a visible holder with non-blank text, so an
     * off-screen Other row returns false.
     */
    fun canMoveItem(position: Int): Boolean {
        val item = getItem(position)
        if (item.isOther) {
            val holder = attachedRecyclerView?.findViewHolderForAdapterPosition(position)
            if (holder is RankViewHolder) {
                val rankView = holder.rankView
                if (rankView is DragDropRankOtherView) {
                    return rankView.text.isNotBlank()
                }
            }
            return false
        }
        return true
    }

    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).isOther) VIEW_TYPE_OTHER else VIEW_TYPE_REGULAR
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_OTHER -> {
                val view = inflater.inflate(R.layout.row_rank_other_item, parent, false)
                RankViewHolder(view)
            }
            else -> {
                val view = inflater.inflate(R.layout.row_rank_item, parent, false)
                RankViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RankViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, hasInteracted)
    }

    /**
     * The payload path touches only the rank slot; any other payload falls through to the full
     * bind.
     */
    override fun onBindViewHolder(holder: RankViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.contains(PAYLOAD_RANK_VISIBILITY) || payloads.contains("RANK_UPDATE")) {
            holder.updateRankVisibility(hasInteracted, getItem(position).rank)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Example: in a list of 4, position 1 is removed and appended at index 3; a row already last
     * causes no submit and no onRankChanged.
     */
    private fun moveOtherToBottom(currentPosition: Int) {
        if (currentPosition == RecyclerView.NO_POSITION) return
        
        val currentList = currentList.toMutableList()
        if (currentPosition != currentList.size - 1) {
            currentList.add(currentList.removeAt(currentPosition))
            updateRanksInList(currentList)
            submitList(currentList) {
                updateAllRankDisplays()
                onRankChanged()
            }
        }
    }

    private fun updateAllRankDisplays() {
        notifyItemRangeChanged(0, itemCount, PAYLOAD_RANK_VISIBILITY)
    }

    inner class RankViewHolder(
        val rankView: View
    ) : RecyclerView.ViewHolder(rankView) {
        
        /**
         * Throws ClassCastException if an inflated row root does not implement IRankView.
         */
        private val iRankView = rankView as IRankView

        fun bind(item: DragRankItem, showRanks: Boolean) {
            when (rankView) {
                is DragDropRankOtherView -> {
                    rankView.setContent(item.text, item.hint)
                    rankView.setDragDropMode() // Enable drag & drop mode
                    // The default position is taken at bind time, e.g. the third row shows 3 while
                    // unranked.
                    rankView.setDefaultPosition(adapterPosition + 1) // Set position based on adapter position
                    rankView.setShowPositionWhenUnranked(showRanks)
                    rankView.setHideRankWhenUnranked(false) // Always show rank element in RecyclerView
                    
                    // Text edits in an Other row report both a text change and a rank change.
                    rankView.setRankChangedListener {
                        onOtherTextChanged()
                        onRankChanged()
                    }
                    
                    // The position is read when the text is cleared, not when the row was bound.
                    rankView.setOnTextClearedListener {
                        val callback = onOtherItemCleared
                        if (callback != null && adapterPosition != RecyclerView.NO_POSITION) {
                            val currentItem = getItem(adapterPosition)
                            callback(currentItem)
                        } else {
                            moveOtherToBottom(adapterPosition)
                        }
                    }
                }
                is DragDropRankView -> {
                    rankView.setText(item.text)
                    rankView.setDragDropMode() // Enable drag & drop mode
                    rankView.setDefaultPosition(adapterPosition + 1) // Set position based on adapter position
                    rankView.setShowPositionWhenUnranked(showRanks)
                    rankView.setHideRankWhenUnranked(false) // Always show rank element in RecyclerView
                    
                    rankView.setRankChangedListener {
                        onRankChanged()
                    }
                }
            }
            
            when {
                // Precedence: a real rank when ranks are shown, else N/A text in a NOT_APPLICABLE
                // area, else an empty rank; before any interaction every rank is null, so the last
                // two cases decide.
                showRanks && item.rank != null -> {
                    iRankView.setRank(item.rank!!)
                }
                areaType == DragDropAreaManager.AreaType.NOT_APPLICABLE -> {
                    // For N/A areas, show the text in rank view
                    when (rankView) {
                        is DragDropRankView -> rankView.setCustomRankText(notApplicableText)
                        is DragDropRankOtherView -> rankView.setCustomRankText(notApplicableText)
                    }
                }
                else -> {
                    // For other areas when not showing ranks, clear the rank
                    iRankView.clearRank()
                }
            }
            
            // Shared by the two listeners below; each bind creates a fresh pair, reset to 0 until
            // the next ACTION_DOWN.
            var touchX = 0f
            var touchY = 0f
            itemView.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    touchX = event.x
                    touchY = event.y
                }
                // Returning false leaves the event to the view, so long-click detection still
                // fires.
                false // Don't consume the touch event
            }
            
            itemView.setOnLongClickListener {
                // Returning true consumes the long press only when a drag actually starts.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION && canMoveItem(bindingAdapterPosition)) {
                    startDragWithCoordinates(this, touchX, touchY)
                    true
                } else {
                    false
                }
            }
        }

        /**
         * Same rank logic as the end of bind, used by the payload rebind so text and listeners are
         * left untouched.
         */
        fun updateRankVisibility(showRanks: Boolean, rank: Int?) {
            when {
                showRanks && rank != null -> {
                    iRankView.setRank(rank)
                }
                areaType == DragDropAreaManager.AreaType.NOT_APPLICABLE -> {
                    // For N/A areas, ensure the text is shown
                    when (rankView) {
                        is DragDropRankView -> rankView.setCustomRankText(notApplicableText)
                        is DragDropRankOtherView -> rankView.setCustomRankText(notApplicableText)
                    }
                }
                else -> iRankView.clearRank()
            }
        }
    }

    /**
     * Shadow builder whose touch point is the ACTION_DOWN position recorded on the row.
     */
    private class TouchAwareDragShadowBuilder(
        private val view: View,
        private val touchX: Float,
        private val touchY: Float
    ) : View.DragShadowBuilder(view) {
        
        /**
         * The shadow is the full view size; the touch point uses view-local coordinates from
         * MotionEvent.x and y, truncated to Int.
         */
        override fun onProvideShadowMetrics(outShadowSize: Point, outShadowTouchPoint: Point) {
            outShadowSize.set(view.width, view.height)
            // Position the shadow where the user actually touched
            outShadowTouchPoint.set(touchX.toInt(), touchY.toInt())
        }
    }
}
