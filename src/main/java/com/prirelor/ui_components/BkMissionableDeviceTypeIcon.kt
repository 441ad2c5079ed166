/*
 * Shows an icon and spoken description for the kind of device a mission runs on, or hides the
 * whole view. loadDevice picks a drawable and string resource for each DeviceType. When the icon
 * is disabled, the view itself is set to GONE rather than only the inner image, so it takes no
 * layout space.
 */
package com.prirelor.ui_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.prirelor.ui_components.databinding.BkMissionableDeviceTypeIconBinding

class BkMissionableDeviceTypeIcon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    val binding: BkMissionableDeviceTypeIconBinding = BkMissionableDeviceTypeIconBinding.inflate(
        LayoutInflater.from(context), this
    )

    fun loadDevice(deviceIconEnabled: Boolean, deviceType: DeviceType) {
        if (deviceIconEnabled) {
            with(binding.deviceIcon) {
                context.let { context ->
                    this@BkMissionableDeviceTypeIcon.visibility = View.VISIBLE

                    when (deviceType) {
                        DeviceType.Mobile -> {
                            setImageResource(R.drawable.ic_bk_mobile)
                            setContentDescription(context.getString(R.string.mission_platform_icon_mobile))
                        }

                        DeviceType.Desktop -> {
                            setImageResource(R.drawable.ic_bk_desktop)
                            setContentDescription(context.getString(R.string.mission_platform_icon_desktop))
                        }

                        DeviceType.DesktopOrMobile -> {
                            setImageResource(R.drawable.ic_bk_mobile_or_desktop)
                            setContentDescription(context.getString(R.string.mission_platform_icon_mobile_or_desktop))
                        }

                        // Reuses the DesktopOrMobile drawable, so the two types look the same and
                        // differ only in the content description read by accessibility services.
                        DeviceType.MobileToDesktop -> {
                            setImageResource(R.drawable.ic_bk_mobile_or_desktop)
                            setContentDescription(context.getString(R.string.mission_platform_icon_mobile_to_desktop))
                        }
                    }
                }
            }
        } else {
            // Unqualified visibility here refers to this view, not the inner image, mirroring the
            // VISIBLE set in the enabled branch.
            visibility = View.GONE
        }
    }

    /**
     * Also used as the parameter type of BkMissionPlatform.setPlatformIcon, which forwards it
     * here.
     */
    enum class DeviceType {
        Mobile, Desktop, DesktopOrMobile, MobileToDesktop
    }
}
