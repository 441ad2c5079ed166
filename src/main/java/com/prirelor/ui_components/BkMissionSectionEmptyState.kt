/*
 * Empty-state placeholder whose icon, title and description come only from styled XML attributes
 * read during construction, because their setters are private. The description view becomes
 * visible only when a non-blank description is supplied. hideDescription is the one runtime change
 * and can only hide it again.
 */
package com.prirelor.ui_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.prirelor.ui_components.databinding.BkMissionSectionEmptyStateBinding

class BkMissionSectionEmptyState @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflated before init runs, so the private setters find their views.
     */
    val binding = BkMissionSectionEmptyStateBinding.inflate(
        LayoutInflater.from(context), this
    )

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.BkMissionSectionEmptyState, defStyleAttr, defStyleRes
        )
            .apply {
                // Missing attributes arrive as an empty string or 0, which each setter treats as
                // keeping the layout's default.
                setTitle(getString(R.styleable.BkMissionSectionEmptyState_state_title).orEmpty())

                setDescription(
                    getString(R.styleable.BkMissionSectionEmptyState_state_description).orEmpty()
                )

                setIcon(getResourceId(R.styleable.BkMissionSectionEmptyState_state_icon, 0))

            }.recycle()
    }

    /**
     * Set the icon if one is passed
     */
    private fun setIcon(icon: Int) {
        if (icon != 0) {
            binding.stateIcon.setImageResource(icon)
        }
    }

    /**
     * Set the title unless it's blank
     */
    private fun setTitle(title: String) {
        if (title.isNotBlank()) {
            binding.stateTitle.text = title
        }
    }

    /**
     * Set and show the description unless it's blank
     */
    private fun setDescription(description: String) {
        if (description.isNotBlank()) {
            with(binding.stateDescription) {
                text = description
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * Use this to hide the description (sometimes we don't need it)
     */
    fun hideDescription(shouldDisplay: Boolean?) {
        // Only false has an effect. Null and true leave the description as it is, so this never
        // re-shows a hidden description.
        if (shouldDisplay != null) {
            if (!shouldDisplay) binding.stateDescription.visibility = View.GONE
        }
    }
}
