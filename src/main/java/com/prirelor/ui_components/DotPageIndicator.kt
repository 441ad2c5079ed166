/*
 * A horizontal row of dots marking the current page of a pager. setSize rebuilds one dot view per
 * page, and setSelectedPosition then marks one dot selected and updates the spoken description.
 * Each dot gets its own copy of a shared background drawable whose tint depends on the selected
 * state. Dimensions, the description format and the drawable are loaded once in init.
 */
package com.prirelor.ui_components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

class DotPageIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val itemSize: Int
    private val itemHorizontalPadding: Int
    private val cdFormat: String
    private val indicatorBg: Drawable

    init {
        itemSize = context.resources.getDimensionPixelSize(R.dimen.dot_page_indicator_item_size)
        itemHorizontalPadding =
            context.resources.getDimensionPixelSize(R.dimen.dot_page_indicator_item_horizontal_margin)

        cdFormat = context.getString(R.string.cd_page_indicator_format)
        // The non-null assertion makes construction fail immediately if the drawable cannot be
        // loaded.
        indicatorBg = context.getDrawable(R.drawable.dot_page_indicator)!!

        gravity = Gravity.CENTER
    }

    /**
     * Discards every old dot, so the selection has to be set again after each call.
     */
    fun setSize(size: Int) {
        removeAllViews()

        for (i in 0 until size) {
            addView(buildChild())
        }

        // The layout request is posted to run after the current pass, so the new children get
        // measured.
        post { requestLayout() }
    }

    fun setSelectedPosition(position: Int) {
        for (i in 0 until childCount) {
            // A position outside 0 until childCount selects no dot at all.
            getChildAt(i).isSelected = i == position
        }

        // Arguments are one-based: position 0 with 3 dots passes 1 and 3 to the format.
        contentDescription = String.format(cdFormat, position + 1, childCount)
    }

    fun setIndicatorColor(colorSelected: Int, defaultColor: Int) {
        indicatorBg.setTintList(
            ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_selected),
                    intArrayOf()
                ), intArrayOf(colorSelected, defaultColor)
            )
        )
    }

    private fun buildChild(): View {
        return View(context).apply {
            layoutParams = LayoutParams(itemSize, itemSize).apply {
                setMargins(itemHorizontalPadding, 0, itemHorizontalPadding, 0)
            }
            // Each dot gets a new drawable from the shared constant state, so it can have its own
            // selected state.
            background = indicatorBg.constantState!!.newDrawable()
        }
    }
}
