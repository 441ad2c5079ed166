/*
 * Shows one password requirement as an icon plus label, colored and described for accessibility by
 * whether it is met. The label comes from a required XML attribute at construction, and the view
 * starts in the unmet state.
 */
package com.prirelor.ui_components.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.prirelor.ui_components.R
import com.prirelor.ui_components.databinding.BkRequiredCheckBinding

/**
 * A helper view for displaying the requirement checker for various password requirements.
 */
class BkRequiredCheck @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Inflates with this layout as the parent.
     */
    private val binding = BkRequiredCheckBinding.inflate(LayoutInflater.from(context), this)

    init {
        context.obtainStyledAttributes(
            attrs, R.styleable.BkRequiredCheck, defStyleAttr, defStyleRes
        ).apply {
            // The !! throws when requiredCheckText is not set, including when the view is built in
            // code without attributes.
            setText(getString(R.styleable.BkRequiredCheck_requiredCheckText)!!)
            // The typed array must not be read after recycle.
            recycle()
        }
        // Uses its own label as the requirement name for the initial description.
        requirementMet(text, false)
    }

    private fun setText(text: String) {
        binding.requiredCheckText.text = text
    }

    val text get() = binding.requiredCheckText.text.toString()

    /**
     * Returns the flag unchanged, so the call can sit inside a boolean expression.
     */
    fun requirementMet(requirementName: String, isRequirementMet: Boolean): Boolean {
        with(binding.requiredCheckIcon) {
            setImageResource(if (isRequirementMet) R.drawable.ic_bk_success else R.drawable.ic_bk_minus)
            imageTintList =
                ContextCompat.getColorStateList(context, if (isRequirementMet) R.color.black else R.color.bk_gray_60)
        }
        binding.requiredCheckText.setTextColor(
            ContextCompat.getColorStateList(context, if (isRequirementMet) R.color.black else R.color.bk_gray_60)
        )
        // Formats the met or not-met string with the requirement name for screen readers.
        binding.root.contentDescription = context.getString(
            if (isRequirementMet) R.string.passsword_requirement_met else R.string.passsword_requirement_not_met,
            requirementName
        )
        return isRequirementMet
    }
}
