/*
 * Composes a banner of an icon, a header, an HTML body and an optional call-to-action button, all
 * reached through the inflated view binding. Each setter is independent and may be called in any
 * order after construction. Every setter takes a resource id except setHeader, which takes a ready
 * string.
 */
package com.prirelor.ui_components

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.prirelor.ui_components.databinding.BkHomeBannerBinding

class BkHomeBanner @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    val binding: BkHomeBannerBinding = BkHomeBannerBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.root.setBackgroundResource(R.color.white)

        //setup focus
        isFocusable = true
    }

    fun setBannerIcon(icon: Int) {
        binding.apply {
            bannerIcon.setImageDrawable(
                    AppCompatResources.getDrawable(
                            context,
                            icon)
            )
        }
    }

    /**
     * Takes a color resource id and applies the same resolved color to the button text. SRC_ATOP
     * filters apply it to both icons, so each icon keeps its alpha shape but loses its own colors.
     */
    fun setButtonAndIconColor(id: Int) {
        binding.apply {
            bannerButtonText.setTextColor(
                    ContextCompat.getColor(context, id)
            )
            bannerButtonIcon.setColorFilter(
                    ContextCompat.getColor(context, id),
                    PorterDuff.Mode.SRC_ATOP
            )
            bannerIcon.setColorFilter(
                    ContextCompat.getColor(context, id),
                    PorterDuff.Mode.SRC_ATOP
            )
        }
    }

    fun setBannerBackground(color: Int) {
        binding.apply {
            // The color state list tints the container's existing background rather than replacing
            // it.
            bannerContainer.backgroundTintList = ContextCompat.getColorStateList(
                    context,
                    color
            )
        }
    }

    fun setHeader(text: String) {
        binding.apply {
            bannerHeader.text = text
        }
    }

    fun setBody(text: Int) {
        binding.apply {
            // The string resource is parsed as HTML in legacy mode, so markup inside the string
            // shows as styled text.
            bannerBody.text = HtmlCompat.fromHtml(context.getString(text), HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    fun setButton(buttonCta: () -> Unit, buttonText: Int) {
        binding.apply {
            // Each call replaces the previous click listener, and only this method makes the
            // button group visible.
            bannerButtonGroup.setOnClickListener {
                buttonCta.invoke()
            }
            bannerButtonText.text = context.getString(buttonText)
            bannerButtonGroup.visibility = VISIBLE
        }
    }

}
