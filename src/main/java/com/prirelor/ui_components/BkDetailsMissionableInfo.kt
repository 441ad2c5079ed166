/*
 * A ConstraintLayout that inflates its own layout into itself and shows a name, a description, an
 * activity icon and an optional "learn more" link. Name and description are read from XML
 * attributes during construction, and the layout editor preview replaces them with sample text.
 * The icon and the click listener are set only through the setters after construction.
 */
package com.prirelor.ui_components

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.prirelor.ui_components.databinding.BkDetailsMissionableInfoBinding

class BkDetailsMissionableInfo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Inflating with this as root attaches the layout's views as direct children of this view, so
     * no extra wrapper is added.
     */
    private val binding = BkDetailsMissionableInfoBinding.inflate(LayoutInflater.from(context), this)

    init {
        context.theme
            .obtainStyledAttributes(attrs, R.styleable.BkDetailsMissionableInfo, 0, 0)
            .apply {
                // A missing attribute gives null, which becomes empty text, so any text placed in
                // the inflated layout is always overwritten.
                setName(getString(R.styleable.BkDetailsMissionableInfo_name) ?: "")
                setDescription(getString(R.styleable.BkDetailsMissionableInfo_description) ?: "")

                // The TypedArray must be recycled only after both reads, because its values are no
                // longer usable once it is released.
                recycle()
            }

        // This runs after the attribute reads, so the preview values replace whatever the XML
        // supplied.
        if (isInEditMode) {
            setName("Express Mission")
            setDescription("description")
        }
    }

    fun setName(name: String) {
        binding.tvName.text = name
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun setActivityIcon(@DrawableRes icon: Int) {
        binding.nameIcon.setImageResource(icon)
    }

    fun setDescription(description: String) {
        binding.tvDescription.text = description
    }

    fun setOnLearnMoreClick(listener: (View) -> Unit) {
        // Setting a listener also makes the link visible, and nothing in this class hides it
        // again.
        binding.tvLearnMore.visibility = View.VISIBLE
        binding.tvLearnMore.setOnClickListener(listener)
    }
}
