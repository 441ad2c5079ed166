/*
 * Chip-style view whose single inner chip shows text, an optional leading icon, and text and
 * background colors. These are read once from XML attributes, and only when attrs are present.
 * Afterwards callers change the text or icon, or hide the chip, through small setters.
 */
package com.prirelor.ui_components

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.prirelor.ui_components.databinding.BkChipBinding

class BkChip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding = BkChipBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Without attrs, the inflated layout's own text, icon and colors stay as they are.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BkChip)
            val text = typedArray.getText(R.styleable.BkChip_bkc_text)
            binding.missionTypeChip.text = text
            // In the layout editor, blank text is replaced with a placeholder so the preview is
            // not empty.
            if (isInEditMode && text.isNullOrBlank()) {
                binding.missionTypeChip.setText("Test")
            }

            val icon = typedArray.getDrawable(R.styleable.BkChip_bkc_icon)
            if (icon == null) {
                // Passing zeros clears any compound drawable the layout may have set.
                binding.missionTypeChip.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            } else {
                binding.missionTypeChip.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
            }

            // Text falls back to bk_gray_1 and the background to bk_gray_5 when the attributes are
            // absent.
            val textColor = typedArray.getColor(
                R.styleable.BkChip_bkc_text_color, ContextCompat.getColor(
                    context,
                    R.color.bk_gray_1
                )
            )
            // A single-color state list gives the same color in every state, such as pressed or
            // disabled.
            binding.missionTypeChip.setTextColor(ColorStateList.valueOf(textColor))

            val backgroundColor =
                typedArray.getColor(
                    R.styleable.BkChip_bkc_background_color ,
                    ContextCompat.getColor(context, R.color.bk_gray_5)
                )

            // Tints the existing background instead of replacing it, so the shape from the layout
            // is kept.
            binding.missionTypeChip.backgroundTintList =
                ColorStateList.valueOf(backgroundColor)
            typedArray.recycle()
        }
    }

    fun addIcon(@DrawableRes icon: Int, text: String) {
        binding.missionTypeChip.text = text
        // The icon is a drawable resource id placed at the start, and it replaces any icon set
        // from XML.
        binding.missionTypeChip.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
    }

    fun addText(text: String?) {
        binding.missionTypeChip.text = text
    }

    /**
     * A null or empty text hides the chip, but non-empty text never makes it visible again, so a
     * chip hidden once stays hidden.
     */
    fun addClosedText(text: String?) {
        if (text.isNullOrEmpty()) {
            binding.missionTypeChip.visibility = View.GONE
        }
        binding.missionTypeChip.text = text
    }

    /**
     * Only the inner chip becomes GONE; this container view keeps its place in the parent.
     */
    fun removeChip() {
        binding.missionTypeChip.visibility = View.GONE
    }
}
