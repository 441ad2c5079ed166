/*
 * Arranges visible children left to right in rows, wrapping to a new row when the next child plus
 * the right padding would pass the width. onMeasure sizes each child and adds up the row heights,
 * each row being as tall as its tallest child. onLayout repeats the same wrap test and places
 * children using the sizes from the preceding measure pass. Gone children take no space.
 */
package com.prirelor.ui_components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import kotlin.math.max
import timber.log.Timber

class FlowLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ViewGroup(context, attrs, defStyle) {
    /**
     * Gap in pixels between neighbours in a row, read from fl_padding_horizontal, 0 when unset.
     */
    private var paddingHorizontal: Int = 0
    /**
     * Gap in pixels between rows, read from fl_padding_vertical, 0 when unset.
     */
    private var paddingVertical: Int = 0

    init {

        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.FlowLayout, 0, 0
        )

        try {
            paddingHorizontal = typedArray.getDimensionPixelSize(
                R.styleable.FlowLayout_fl_padding_horizontal, 0
            )
            paddingVertical = typedArray.getDimensionPixelSize(
                R.styleable.FlowLayout_fl_padding_vertical, 0
            )
        } catch (ex: Exception) {
            Timber.e(ex, "Caught an exception trying to style the CalendarView")
        } finally {
            // Recycling in finally releases the array even when reading an attribute throws.
            typedArray.recycle()
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var lineWidth = paddingLeft
        var lineHeight = 0
        var heightUsed = paddingTop

        // EXACTLY gives the spec size, AT_MOST the smaller of the spec size and 100, UNSPECIFIED
        // 100.
        val widthSize = resolveSize(100, widthMeasureSpec)

        for (childNum in 0 until childCount) {
            val currentChild = getChildAt(childNum)
            if (currentChild.visibility == View.GONE) continue
            currentChild.measure(
                getChildMeasureSpec(widthMeasureSpec, 0, currentChild.layoutParams.width),
                getChildMeasureSpec(heightMeasureSpec, 0, currentChild.layoutParams.height)
            )

            val currentChildWidth = currentChild.measuredWidth
            val currentChildHeight = currentChild.measuredHeight

            // With width 300, side padding 10, gap 8 and children 120 wide, the second child fits
            // (138+120+10=268), then lineWidth is 266, so the third wraps (266+120+10=396).
            if (lineWidth + currentChildWidth + paddingRight > widthSize) {
                lineWidth = paddingLeft
                heightUsed += paddingVertical + lineHeight
                lineHeight = currentChildHeight
            }
            lineHeight = max(currentChildHeight, lineHeight)
            lineWidth += currentChildWidth + paddingHorizontal
        }

        // The last row is added here because rows are only summed on a wrap.
        val heightSize = heightUsed + lineHeight + paddingBottom
        setMeasuredDimension(
            widthSize, resolveSize(heightSize, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var lineWidth = paddingLeft
        var lineHeight = 0
        var heightUsed = paddingTop

        val contentWidth = r - l

        for (childNum in 0 until childCount) {
            val currentChild = getChildAt(childNum)
            if (currentChild.visibility == View.GONE) continue
            val currentChildWidth = currentChild.measuredWidth
            val currentChildHeight = currentChild.measuredHeight

            // Rows break at the same children as in onMeasure when r - l equals the measured
            // width.
            if (lineWidth + currentChildWidth + paddingRight > contentWidth) {
                lineWidth = paddingLeft
                heightUsed += paddingVertical + lineHeight
                lineHeight = currentChildHeight
            }
            lineHeight = max(currentChildHeight, lineHeight)

            // Children sit at their row's top, so shorter ones are not centred vertically.
            currentChild.layout(
                lineWidth,
                heightUsed,
                lineWidth + currentChildWidth,
                heightUsed + currentChildHeight
            )
            lineWidth += currentChildWidth + paddingHorizontal
        }
    }
}
