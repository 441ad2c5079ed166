/*
 * Three header views for the entries list, each a FrameLayout that inflates its own layout into
 * itself when constructed. One is a plain divider, one is a block title set through setTitle, and
 * one is a part header whose two texts are formatted from string resources by set.
 */
package com.qualafen.prirelor.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.ViewEntriesCardDividerBinding
import com.qualafen.prirelor.databinding.ViewEntriesCardLabeledBinding
import com.qualafen.prirelor.databinding.ViewEntriesCardPartBinding

/**
 * Space between the blocks of the entries list.
 */
class EntriesDividerSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        // The two-argument inflate attaches the inflated views to this frame. The binding is not
        // kept because nothing in the divider changes afterwards.
        ViewEntriesCardDividerBinding.inflate(LayoutInflater.from(context), this)
    }
}

/**
 * A titled block header, such as "Uploading" or "Drafts".
 */
class EntriesLabeledSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated while the view is constructed, so setTitle can be called as soon as the view
     * exists.
     */
    private val binding = ViewEntriesCardLabeledBinding.inflate(LayoutInflater.from(context), this)

    fun setTitle(title: String) {
        binding.title.text = title
    }
}

/**
 * Header of one part's entries: the part number and how many entries it has of the minimum.
 */
class EntriesPartSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = ViewEntriesCardPartBinding.inflate(LayoutInflater.from(context), this)

    fun set(partNumber: Int, entryTotal: Int, entryMinimum: Int) {
        binding.part.text = context.getString(R.string.entries_part_title, partNumber)
        // Fills the count string with the total first and the minimum second. For example, set(2,
        // 3, 5) passes 3 then 5 to entries_part_count and 2 to entries_part_title.
        binding.entryCount.text = context.getString(R.string.entries_part_count, entryTotal, entryMinimum)
    }
}
