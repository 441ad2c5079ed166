/*
 * Shows labelled values as equal-weight cells in a LinearLayout, one cell per distinct label. The
 * cells are kept in itemBindings, so later calls update a cell rather than add one. The background
 * and vertical padding are fixed in init. In the layout editor, three sample items are added for
 * preview.
 */
package com.prirelor.ui_components

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.prirelor.ui_components.databinding.BkMetadataItemBinding

class BkMetadata @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val itemBindings = mutableMapOf<String, BkMetadataItemBinding>()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.BkMetadata, defStyleAttr, defStyleRes)
        val isColoredBg = a.getBoolean(R.styleable.BkMetadata_colored_background, false)
        setBackground(isColoredBg)
        val definedPadding = resources.getDimensionPixelSize(R.dimen.bandit_metadata_vertical_padding)
        setPadding(0, definedPadding, 0, definedPadding)
        minimumHeight = resources.getDimensionPixelSize(R.dimen.bandit_metadata_min_height)

        if (isInEditMode) {
            setMetadataItem("label1", "01")
            setMetadataItem("label2", "02")
            setMetadataItem("label3", "03")
        }

        //setup focus
        isFocusable = true
    }

    fun setMetadataItem(label: String, value: String? = null) {
        // A new label inflates and appends one cell with zero width and weight 1, so in a
        // horizontal row of 3 labels each cell gets a third of the width. A repeated label only
        // updates its value.
        var binding = itemBindings.getOrElse(label) {
            val newBinding = BkMetadataItemBinding.inflate(inflater).apply {
                root.layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                this.label.text = label
            }
            addView(newBinding.root)
            itemBindings[label] = newBinding
            newBinding
        }
        // A null value clears the text to empty.
        binding.value.text = value ?: ""
    }

    fun removeMetadataItem(label: String) {
        // Hiding keeps the cell and its map entry, so a later setMetadataItem for this label
        // updates the hidden cell without showing it. Unknown labels are ignored.
        itemBindings[label]?.apply {
            root?.visibility = GONE
        }
    }

    private fun setBackground(isColored: Boolean) {
        if (isColored) {
            setBackgroundResource(R.drawable.bk_profile_stats_bg)
        } else {
            setBackgroundColor(Color.WHITE)
        }
    }
}
