/*
 * A horizontal row of equal-width line segments marks the current page among a set of pages.
 * setSize rebuilds the segments, and setSelectedPosition then marks one as selected and updates
 * the accessibility description, so setSize must run first or there are no children to mark.
 */
package com.prirelor.ui_components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat

class LinePageIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val itemHeight = context.resources.getDimensionPixelSize(R.dimen.line_page_indicator_item_height)
    private val itemHorizontalPadding = context.resources.getDimensionPixelSize(R.dimen.line_page_indicator_item_horizontal_margin)
    private val bgColor: Drawable? = ContextCompat.getDrawable(context, R.drawable.line_page_indicator_item_bg)
    private val cdFormat = context.getString(R.string.cd_page_indicator_format)

    fun setSize(size: Int) {
        removeAllViews()
        // Old children are removed first so repeated calls don't pile up segments; a size of zero
        // or less leaves the row empty.
        for (i in 0 until size) addView(buildChild())
    }

    fun setSelectedPosition(position: Int) {
        (0 until childCount).forEach { i ->
            getChildAt(i).isSelected = i == position
        }
        // With position 2 and 5 children the format receives 3 and 5; an out-of-range position
        // selects nothing but is still formatted.
        contentDescription = String.format(cdFormat, position + 1, childCount)
    }

    private fun buildChild(): View {
        return View(context).apply {
            // Zero width with weight 1 splits the row's width evenly among the segments.
            layoutParams = LayoutParams(0, itemHeight, 1f).apply {
                setMargins(itemHorizontalPadding, 0, itemHorizontalPadding, 0)
            }
            // Each segment gets its own drawable from the shared constant state, so one segment's
            // selected state doesn't change how the others draw.
            background = bgColor?.constantState?.newDrawable()
        }
    }
}
