/*
 * Shows a one-line banner whose label carries a leading icon and whose background drawable is
 * picked by a Kind. Values come either from XML attributes read once in init or from a setup call
 * in code. The resource-id overload of setup only resolves the drawable and hands it to the
 * Drawable overload, which does all the view work.
 */
package com.prirelor.ui_components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.prirelor.ui_components.databinding.BkHeaderBannerBinding

class BkHeaderBanner @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    val binding : BkHeaderBannerBinding = BkHeaderBannerBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Without attributes, as in plain code construction, nothing is shown until setup is
        // called. With attributes, a missing label or icon throws through the !!, and an unknown
        // kind number makes find throw.
        attrs?.let {
            val a = context.obtainStyledAttributes(it, R.styleable.BkHeaderBanner)
            setup(
                    text = a.getText(R.styleable.BkHeaderBanner_bkhb_label)!!,
                    iconDrawable = a.getDrawable(R.styleable.BkHeaderBanner_bkhb_icon)!!,
                    kind = Kind.find(a.getInt(R.styleable.BkHeaderBanner_bkhb_kind, Kind.Warning.value))
            )
            a.recycle()
        }

        //setup focus
        isFocusable = true
    }

    enum class Kind(val value: Int) {
        Warning(0x00),
        CoachMark(0x01);

        companion object {
            /**
             * Returns the first entry whose value matches, so 1 gives CoachMark and 0 or an absent
             * attribute gives Warning.
             */
            fun find(value: Int): Kind = Kind.values().first { it.value == value }
        }
    }

    fun setup(text: CharSequence, @DrawableRes iconResId: Int, kind: Kind) {
        setup(text, ContextCompat.getDrawable(context, iconResId)!!, kind)
    }

    fun setup(text: CharSequence, iconDrawable: Drawable, kind: Kind) {
        binding.label.apply {
            this.text = text
            // The relative start slot puts the icon left of the text in left-to-right layouts and
            // right of it in right-to-left ones.
            setCompoundDrawablesRelativeWithIntrinsicBounds(iconDrawable, null, null, null)
        }

        val bg = when (kind) {
            Kind.Warning -> R.drawable.bk_header_banner_warning
            Kind.CoachMark -> R.drawable.bk_header_banner_coachmark
        }
        setBackgroundResource(bg)
    }
}
