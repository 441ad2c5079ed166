/*
 * Builds a booster banner with an icon, a background drawable, header, subheader, body text and
 * one action button. The init block gives it a white background and makes it focusable; the
 * setters then fill each part, and setButton wires the click and the label in one call.
 */
package com.prirelor.ui_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.prirelor.ui_components.databinding.BkBoosterBannerBinding

class BkBoosterBanner @JvmOverloads
constructor (
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout (context, attrs, defStyleAttr, defStyleRes) {
    val binding = BkBoosterBannerBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.root.setBackgroundResource(R.color.white)
        isFocusable = true
    }

    fun setBannerIcon(icon: Int) {
        // icon is a drawable resource id, loaded through AppCompatResources.
        binding.bannerIcon.setImageDrawable(AppCompatResources.getDrawable(context, icon))
    }

    fun setBoosterBannerBackground(drawable: Int) {
        binding.bannerContainer.background = ContextCompat.getDrawable(context, drawable)
    }

    fun setHeader(text: String) {
        binding.bannerHeader.text = text
    }

    fun setSubheader(text: String) {
        binding.bannerSubheader.text = text
    }

    fun setBody(text: Int) {
        // The body takes a string resource id, while the header and subheader take ready strings.
        binding.bannerBody.text = context.getString(text)
    }

    fun setButton(buttonCta: () -> Unit, buttonText: Int) {
        binding.boosterButton.apply {
            // The listener and the label from buttonText are set together, so the button never
            // carries an action without its text.
            setOnClickListener { buttonCta() }
            text = context.getString(buttonText)
        }
    }
}
