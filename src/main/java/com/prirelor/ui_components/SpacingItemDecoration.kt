/*
 * Computes per-item offsets from the item's adapter position and the list's orientation, mapping
 * before and after onto left/right or top/bottom.
 */
package com.prirelor.ui_components

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [spacingPx] between the items of a list, along its orientation. [horizontal] also spaces
 * every item from the list's sides, [vertical] spaces the first item from the list's start, and
 * [end] spaces the last item from the list's end.
 */
class SpacingItemDecoration(
    private val spacingPx: Int,
    private val horizontal: Boolean = false,
    private val vertical: Boolean = false,
    private val end: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Items without an adapter position, such as ones being removed, keep the rect as passed
        // in.
        if (position == RecyclerView.NO_POSITION) return
        val last = position == (parent.adapter?.itemCount ?: 0) - 1
        val before = if (vertical && position == 0) spacingPx else 0
        // Example, spacing 8 in a vertical list of 3: items 0 and 1 get bottom 8, and item 2 gets
        // 0 unless end is set.
        val after = if (!last || end) spacingPx else 0
        val side = if (horizontal) spacingPx else 0

        // Any layout manager other than a horizontal LinearLayoutManager is treated as vertical.
        if ((parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL) {
            outRect.set(before, side, after, side)
        } else {
            outRect.set(side, before, side, after)
        }
    }
}
