/*
 * Details page header that puts a billboard image, company branding, a device icon, badges, a
 * closed banner and a row of chips on a white background. Calls that affect the billboard go
 * through the billboard view's own methods. Chips are added either from a reward string through
 * buildChips or directly through addChip, and clearChips empties the row.
 */
package com.prirelor.ui_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.prirelor.ui_components.databinding.BkDetailsHeaderBinding

class BkDetailsHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding = BkDetailsHeaderBinding.inflate(LayoutInflater.from(context), this)

    init {
        // The background is fixed in code, so an XML background on this view is overridden.
        setBackgroundColor(context.getColor(R.color.bk_white))
    }

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    fun showXTBadge(show: Boolean) {
        if (show) binding.xtBadge.visibility = View.VISIBLE else binding.xtBadge.visibility = View.GONE
    }

    fun loadImage(url: String) {
        // A blank url is ignored, so the image that was loaded before stays on screen.
        if (url.isBlank()) return
        binding.billboard.loadBillboardFromUrl(url)
    }

    fun setupBranding(logoUrl: String?, companyName: String?) {
        binding.billboard.loadBranding(logoUrl, companyName)
    }

    fun removeBranding() {
        binding.billboard.removeCompanyBranding()
    }

    /**
     * The text is set even when the banner is hidden, and the default null clears it.
     */
    fun showCloseBanner(show: Boolean = true, text: String? = null) {
        binding.closedBanner.visibility = if (show) View.VISIBLE else View.GONE
        binding.closedBannerText.text = text
    }

    fun setupMissionableDeviceType(
        deviceIconEnabled: Boolean = false,
        deviceType: BkMissionableDeviceTypeIcon.DeviceType = BkMissionableDeviceTypeIcon.DeviceType.Mobile) {
        // true loads the given device type on the billboard, and false removes the device icon.
        if (deviceIconEnabled) {
            binding.billboard.loadDevice(deviceIconEnabled, deviceType)
        } else if (!deviceIconEnabled) {
            binding.billboard.removeDeviceIcon()
        }
    }

    fun buildChips(reward: String) {
        // A reward equal to noReward ("--") hides the whole chip row and adds nothing.
        if (reward == noReward) {
            binding.chips.visibility = View.GONE
            return
        }

        binding.chips.visibility = View.VISIBLE

        // Only add if not already added
        if (binding.chips.childCount == 0) {
            val ctx = binding.chips.context
            binding.chips.addView(Chips.createReward(ctx, reward))
        }
    }

    fun addChip(chipView: View) = binding.chips.addView(chipView)

    fun clearChips() = binding.chips.removeAllViews()

    companion object {
        // Sentinel reward string that means there is no reward to show.
        const val noReward = "--"
    }
}
