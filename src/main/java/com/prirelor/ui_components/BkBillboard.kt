/*
 * Builds a billboard card: a hero image loaded by Glide, a row of chip views, a device chip and
 * company branding. The binding is public, so callers can also reach the child views directly.
 * Three loaders fill the image from a URL, a drawable or the default hero, and every load decodes
 * to RGB_565. Chips are only appended, so callers clear them with removeChips before building a
 * new set.
 */
package com.prirelor.ui_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.prirelor.ui_components.databinding.BkBillboardBinding
import com.prirelor.ui_components.utils.UIUtils
import com.google.android.material.shape.CornerFamily

class BkBillboard @JvmOverloads
constructor (
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout (context, attrs, defStyleAttr, defStyleRes) {

    val binding = BkBillboardBinding.inflate(LayoutInflater.from(context), this)

    fun loadDevice(
        deviceIconEnabled: Boolean,
        deviceType: BkMissionableDeviceTypeIcon.DeviceType
    ) {
        // Delegates to the device chip child view, which handles the icon flag and type.
        binding.deviceChipContainer.loadDevice(deviceIconEnabled, deviceType)
    }

    fun removeChips() {
        binding.chips.removeAllViews()
    }

    fun setRoundedImageCorners() {
        binding.billboard.apply {
            // The radius is 12dp, turned into pixels for this context by UIUtils.
            val curveRadius = UIUtils.convertDpToPixel(12f, this@BkBillboard.context)
            // The current shape model is rebuilt rather than replaced, so other shape settings
            // stay and only the corners change.
            shapeAppearanceModel = shapeAppearanceModel
                    .toBuilder()
                    .setAllCorners(CornerFamily.ROUNDED, curveRadius)
                    .build()
        }
    }

    /***
     * Loads the billboard image from a URL, showing the default hero image as placeholder
     * */
    fun loadBillboardFromUrl(imageUrl: String) {
        // RGB_565 uses 2 bytes per pixel against 4 for ARGB_8888 and has no alpha channel; the
        // hero default shows while the URL loads.
        Glide.with(binding.billboard)
            .applyDefaultRequestOptions(RequestOptions.formatOf(DecodeFormat.PREFER_RGB_565))
            .load(imageUrl)
            .centerCrop()
            .placeholder(R.drawable.hero_default)
            .into(binding.billboard)
    }

    // There is no placeholder here, since a local drawable loads without a network wait.
    fun loadBillboardFromDrawable(drawableResId: Int) {
        Glide.with(binding.billboard)
            .applyDefaultRequestOptions(RequestOptions.formatOf(DecodeFormat.PREFER_RGB_565))
            .load(drawableResId)
            .centerCrop()
            .into(binding.billboard)
    }

    /***
     * Sets the default placeholder image
     * */
    fun loadBillboardPlaceholder() {
        Glide.with(binding.billboard)
            .applyDefaultRequestOptions(RequestOptions.formatOf(DecodeFormat.PREFER_RGB_565))
            .load(R.drawable.hero_default)
            .centerCrop()
            .into(binding.billboard)
    }

    fun buildChips(view: View) {
        // Appends without clearing, so calling this again for the same set adds duplicates unless
        // removeChips runs first.
        binding.chips.addView(view)
    }

    fun loadBranding(logoUrl: String?, companyName: String?) {
        // Branding shows only when both values are non-null. For example, with a logo URL and a
        // null name, the inner let yields null and the branding is hidden. The non-null results of
        // let and apply keep the outer fallback from running a second time.
        logoUrl?.let { url ->
            companyName?.let { name ->
                binding.companyBrandingContainer.apply {
                    isVisible = true
                    loadBranding(
                        logoUrl = url,
                        companyName = name
                    )
                }
            } ?: removeCompanyBranding()
        }  ?: removeCompanyBranding()
    }

    fun removeCompanyBranding() {
        binding.companyBrandingContainer.isGone = true
    }

    fun removeDeviceIcon() {
        binding.deviceChipContainer.isGone = true
    }
}
