/*
 * Builds a banner that shows an info line next to an icon on a background, with an optional close
 * button and a click action. Callers fill each part through separate setters, and each setter
 * changes only its own child view.
 */
package com.prirelor.ui_components

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import com.prirelor.ui_components.databinding.BkBannerBinding

class BkBanner @JvmOverloads
constructor (
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout (context, attrs, defStyleAttr, defStyleRes) {
    private val binding = BkBannerBinding.inflate(LayoutInflater.from(context), this)

    fun setInfo(info: String) {
        binding.tvTitle.text = info
    }

    fun setIcon(imageSrc: Int) {
        binding.ivCheckMark.setImageResource(imageSrc)
    }

    fun setIconColor(colorSrc: Int) {
        // colorSrc is a colour resource id, resolved through the context and applied as a tint to
        // the icon.
        binding.ivCheckMark.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, colorSrc))
    }

    fun setIconBackgroundColor(backgroundSrc: Int) {
        // backgroundSrc is a drawable or colour resource id, not a colour value.
        binding.backgroundIcon.setBackgroundResource(backgroundSrc)
    }

    fun showCloseButton(additionalAction: () -> Unit) {
        // The close button appears only after this call; tapping it hides binding.root and then
        // runs the caller's action.
        binding.ivCloseBanner.apply {
            isGone = false
            setOnClickListener {
                binding.root.isGone = true
                additionalAction()
            }
        }
    }

    fun setOnClick(cta: () -> Unit) {
        // Only the title text reacts to taps, not the whole banner.
        binding.tvTitle.setOnClickListener {
            cta.invoke()
        }
    }
}
