/*
 * Shows a company logo loaded from a URL through Glide, with an accessibility label that names the
 * company. loadBranding hides the branding container when there is no URL and otherwise starts an
 * asynchronous image load into the logo view, labelling it either way.
 */
package com.prirelor.ui_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.prirelor.ui_components.databinding.BkMissionableBrandingLogoBinding

class BkMissionableBrandingLogo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    val binding: BkMissionableBrandingLogoBinding = BkMissionableBrandingLogoBinding.inflate(
        LayoutInflater.from(context), this
    )

    fun loadBranding(logoUrl: String?, companyName: String?) {

        binding.companyBranding.apply {
            // Visibility depends on the URL alone: null or empty hides the container, whatever
            // companyName is.
            visibility = if (!logoUrl.isNullOrEmpty()) View.VISIBLE else View.GONE

            // Falls back to a generic company string when companyName is null, so the label is
            // always filled.
            contentDescription = context.getString(
                R.string.cd_branding_company_logo, companyName ?: context.getString(R.string.cd_branding_company)
            )
        }

        logoUrl?.let {
            // RGB_565 decoding uses two bytes per pixel instead of four, and the placeholder
            // drawable shows while the image loads.
            Glide.with(this)
                .applyDefaultRequestOptions(RequestOptions.formatOf(DecodeFormat.PREFER_RGB_565))
                .load(logoUrl)
                .fitCenter()
                .centerCrop()
                .placeholder(R.drawable.hero_default)
                .into(binding.companyLogo)
        }
    }
}
