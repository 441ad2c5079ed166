/*
 * Adds a right offset of the given dimension to every item except the last, so space appears only
 * between items.
 */
package com.prirelor.ui_components.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the items of a horizontal list by the dimension [spaceRes], between items only.
 */
class HorizontalSpaceItemDecoration(context: Context, @DimenRes spaceRes: Int) : RecyclerView.ItemDecoration() {

    private val space = context.resources.getDimensionPixelSize(spaceRes)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With 4 items, positions 0 to 2 get the gap and position 3 gets none. A view with no
        // adapter position, or a list with no adapter (count 0 minus 1 is -1), gets no gap.
        if (position != RecyclerView.NO_POSITION && position < (parent.adapter?.itemCount ?: 0) - 1) {
            outRect.right = space
        }
    }
}
