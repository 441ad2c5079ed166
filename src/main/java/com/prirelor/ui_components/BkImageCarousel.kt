/*
 * Displays a horizontal strip of drawable images that drifts on its own and cannot be dragged by
 * the user. submitList hands the images to the looping adapter and then calls restartScroll.
 * restartScroll smooth-scrolls toward the highest position through the custom layout manager.
 * Every touch also ends in restartScroll, so motion resumes after a touch.
 */
package com.prirelor.ui_components

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class BkImageCarousel @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    private val adapter: BkImageCarouselAdapter

    init {
        val inflater = LayoutInflater.from(context)
        this.adapter = BkImageCarouselAdapter(inflater)
        setHasFixedSize(false)
        // LinearLayoutManager whose smooth scroll runs at a fixed, slow speed.
        val layoutManager = object : LinearLayoutManager(context, HORIZONTAL, false) {
            override fun smoothScrollToPosition(
                    recyclerView: RecyclerView,
                    state: State,
                    position: Int
            ) {
                // startSmoothScroll below supersedes the scroller that super started, so only the
                // slow custom speed takes effect.
                super.smoothScrollToPosition(recyclerView, state, position)
                val smoothScroller = object : LinearSmoothScroller(context) {
                    /** Milliseconds per pixel: 3dp worth, so the scroll is slow **/
                    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                        // At a density of 2 this gives 6 ms per pixel, so crossing 1000 px takes
                        // about 6 seconds.
                        return TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                3f,
                                displayMetrics
                        )
                    }
                }
                smoothScroller.targetPosition = position
                startSmoothScroll(smoothScroller)
            }
        }
        val dividerItemDecoration = DividerItemDecoration(context, HORIZONTAL).apply {
            setDrawable(
                ContextCompat.getDrawable(context, R.drawable.bk_image_carousel_divider)!!
            )
        }
        this.addItemDecoration(dividerItemDecoration)
        this.setAdapter(adapter)
        this.setLayoutManager(layoutManager)
        this.isFocusable = false
        this.isClickable = false
        val bkImageCarousel = this
        val touchListener = object : SimpleOnItemTouchListener() {
            // Returning true for every event routes all touches here instead of to RecyclerView's
            // own drag handling or to the item views.
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                return true
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                super.onTouchEvent(rv, e)
                // Restarting on each event sets the strip moving again after the touch has
                // interrupted it.
                bkImageCarousel.restartScroll()
            }
        }
        this.addOnItemTouchListener(touchListener)
    }

    fun submitList(images: Array<Int>) {
        adapter.submitList(images)
        restartScroll()
    }

    fun restartScroll() {
        // With no images the adapter reports zero items, so there is no position to scroll toward.
        if (adapter.itemCount != 0) {
            // Aims at the far end of the adapter's Int.MAX_VALUE-item range, so the strip keeps
            // travelling forward for as long as the scroll lasts.
            smoothScrollToPosition(Integer.MAX_VALUE)
        }
    }

}
