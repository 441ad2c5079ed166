/*
 * Compound view that shows an up or down chevron for an expandable section and keeps the icon and
 * the accessibility description in step with one open flag. The initial state comes from the
 * is_section_open XML attribute and the tint from ic_color, falling back to bk_main. isOpened,
 * showOpened and toggle only track that flag and the icon, so the caller shows or hides the
 * section itself. The deprecated methods also switch a given section view between VISIBLE and
 * GONE.
 */
package com.prirelor.ui_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.prirelor.ui_components.databinding.BkChevronButtonBinding

class BkChevronButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding = BkChevronButtonBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Both descriptions are filled in init before setChevronIcon runs at the end of init, because
     * setChevronIcon reads them.
     */
    private var openedSectionDescription: String = ""
    private var hiddenSectionDescription: String = ""
    /**
     * Single source of truth for the open state; every public method reads or writes it and then
     * redraws through setChevronIcon.
     */
    private var chevronOpened: Boolean = false

    init {
        openedSectionDescription =
            context.getString(R.string.chevron_button_opened_content)
        hiddenSectionDescription =
            context.getString(R.string.chevron_button_hidden_content)

        // If attrs is null, the reads below return their defaults: closed, with the bk_main tint.
        context.obtainStyledAttributes(attrs, R.styleable.BkChevronButton, defStyleAttr, defStyleRes).let { typedArray ->
            chevronOpened = typedArray.getBoolean(R.styleable.BkChevronButton_is_section_open, false)
            setChevronIconColor(
                typedArray.getResourceId(
                    R.styleable.BkChevronButton_ic_color,
                    R.color.bk_main
                )
            )
            // The typed array is recycled only after every attribute has been read.
            typedArray.recycle()
        }

        // Applies the state read from XML, so the view never shows the layout's default icon.
        setChevronIcon(chevronOpened)
    }

    /**
     * Sets the drawable and the root's contentDescription together, so screen readers announce the
     * same state that is drawn.
     */
    private fun setChevronIcon(isSectionOpen: Boolean) {
        binding.chevron.setImageResource(if (isSectionOpen) R.drawable.ic_bk_chevron_up else R.drawable.ic_bk_chevron_down)
        binding.root.contentDescription =
            if (isSectionOpen) openedSectionDescription else hiddenSectionDescription
    }

    @Deprecated(message = "DO NOT USE. Use isOpened(), showOpened(), and toggle() instead.")
    fun changeSectionStatus(section: View) {
        // Decides from the section's current visibility rather than from chevronOpened; INVISIBLE
        // counts as hidden and becomes VISIBLE.
        if (section.visibility == View.VISIBLE) {
            section.visibility = View.GONE
            chevronOpened = false
        } else {
            section.visibility = View.VISIBLE
            chevronOpened = true
        }
        setChevronIcon(chevronOpened)
    }

    @Deprecated(message = "DO NOT USE. Use isOpened(), showOpened(), and toggle() instead.")
    fun openChevron(section: View) {
        // Acts only while the flag says closed, then leaves the outcome to changeSectionStatus.
        if (!chevronOpened) {
            changeSectionStatus(section)
        }
    }

    @Deprecated(message = "DO NOT USE. Use isOpened(), showOpened(), and toggle() instead.")
    fun closeChevron(section: View) {
        if (chevronOpened) {
            changeSectionStatus(section)
        }
    }

    /**
     * Takes a color resource id rather than a color int, and applies it as a ColorStateList tint
     * over the chevron image.
     */
    private fun setChevronIconColor(@ColorRes color: Int) {
        val colorStateList = ContextCompat.getColorStateList(context, color)
        binding.chevron.imageTintList = colorStateList
    }

    fun isOpened(): Boolean {
        return chevronOpened
    }

    /**
     * Sets the state directly without flipping it, for example to restore the state after a
     * rebind.
     */
    fun showOpened(opened: Boolean) {
        chevronOpened = opened
        setChevronIcon(opened)
    }

    /**
     * Returns the new state: a closed chevron becomes opened and true is returned.
     */
    fun toggle(): Boolean {
        chevronOpened = !chevronOpened
        setChevronIcon(chevronOpened)
        return chevronOpened
    }
}
