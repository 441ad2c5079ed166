/*
 * A small badge showing an integer count in a text view, with a placeholder value in the layout
 * editor.
 */
package com.prirelor.ui_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.prirelor.ui_components.databinding.BkCountBadgeBinding

class CountBadge @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewBinding =
        BkCountBadgeBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Stores the value only as text; the getter parses that text back, so it must hold a plain
     * integer.
     */
    var count: Int
        get() = viewBinding.countValue.text.toString().toInt()
        set(value) {
            viewBinding.countValue.text = value.toString()
        }

    init {
        // Only the layout preview gets the sample value 2, so it has something to render.
        if (isInEditMode) {
            count = 2
        }
    }

}
