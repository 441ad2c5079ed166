/*
 * A FrameLayout that inflates a layout holding a badge and exposes that badge's number and
 * visibility as the count and showCount properties. XML attributes can set both when the view is
 * inflated, and replaceTab installs a fresh instance as a TabLayout tab's custom view.
 */
package com.qualafen.prirelor.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.tabs.TabLayout
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.ViewTabWithCountBinding

class TabWithCountView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defAttrStyle: Int = 0
) : FrameLayout(context, attrs, defAttrStyle) {

    /**
     * Assigned first in init, before the count and showCount setters there write to the badge
     * through it.
     */
    private val viewBinding: ViewTabWithCountBinding

    init {
        val inflater = LayoutInflater.from(context)
        viewBinding = ViewTabWithCountBinding.inflate(inflater, this, true)
        // With null attrs, as from replaceTab, the badge keeps whatever the inflated layout gives
        // it.
        attrs?.let {
            val a = context.obtainStyledAttributes(it, R.styleable.TabWithCountView)
            count = a.getInt(R.styleable.TabWithCountView_count, 0)
            // With the defaults, a tag without attributes gets count 0 and a GONE badge.
            showCount = a.getBoolean(R.styleable.TabWithCountView_showCount, false)
            a.recycle()
        }
    }

    /**
     * count and showCount have no backing field, so init can set them before their declarations.
     */
    var count: Int
        get() = viewBinding.badge.count
        set(value) {
            viewBinding.badge.count = value
        }

    var showCount: Boolean
        get() {
            // An INVISIBLE badge reads as false here, just as a GONE one does.
            return viewBinding.badge.visibility == View.VISIBLE
        }
        set(value) {
            viewBinding.badge.visibility = if (value) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

    companion object {
        fun replaceTab(context: Context, tab: TabLayout.Tab) {
            tab.customView = TabWithCountView(context)
        }
    }

}
