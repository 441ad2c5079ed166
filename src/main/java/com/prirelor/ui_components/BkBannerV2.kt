/*
 * Builds a linear banner with an info line, a link text with an arrow, and a tinted icon on a
 * background. One colour setter tints the icon, arrow and link together, and the click action
 * covers the whole root.
 */
package com.prirelor.ui_components

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.prirelor.ui_components.databinding.BkBannerV2Binding

class BkBannerV2 @JvmOverloads
constructor (
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout (context, attrs, defStyleAttr, defStyleRes) {
    private val binding = BkBannerV2Binding.inflate(LayoutInflater.from(context), this)

    fun setInfo(info: String) {
        binding.tvTitle.text = info
    }

    fun setLinkText(text: String) {
        binding.tvTitleLink.text = text
    }

    fun setIcon(imageSrc: Int) {
        binding.ivCheckMark.setImageResource(imageSrc)
    }

    fun setIconAndLinkColor(colorSrc: Int) {
        // The same colour resource goes to all three views, so the icon, arrow and link always
        // match.
        binding.ivCheckMark.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, colorSrc))
        binding.arrowIcon.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, colorSrc))
        binding.tvTitleLink.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, colorSrc)))
    }

    fun setIconBackgroundColor(backgroundSrc: Int) {
        binding.backgroundIcon.setBackgroundResource(backgroundSrc)
    }

    fun setOnClick(cta: () -> Unit) {
        // Unlike BkBanner, taps anywhere on the root trigger cta.
        binding.root.setOnClickListener {
            cta.invoke()
        }
    }
}
