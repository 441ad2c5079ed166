/*
 * Compound view that inflates its layout into itself and shows a mission's platform as a device
 * icon next to a text label. Both setters write straight to bound child views, so callers can
 * apply them in any order.
 */
package com.prirelor.ui_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.prirelor.ui_components.databinding.BkMissionPlatformBinding

class BkMissionPlatform @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    val binding: BkMissionPlatformBinding = BkMissionPlatformBinding.inflate(
        LayoutInflater.from(context), this
    )

    fun setPlatformIcon(deviceIconEnabled: Boolean, deviceType: BkMissionableDeviceTypeIcon.DeviceType) {
        // Delegates to the nested device icon, which hides itself entirely when deviceIconEnabled
        // is false.
        binding.missionPlatformIcon.loadDevice(deviceIconEnabled, deviceType)
    }

    fun setPlatformType(platform: String) {
        binding.missionPlatformParts.text = platform
    }
}
