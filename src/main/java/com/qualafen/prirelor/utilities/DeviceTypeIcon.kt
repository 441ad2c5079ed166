/*
 * Picks the device-type icon to show for a scooter from its type and platform. Two overloads take
 * the API-model and the database-model ScooterType. They agree for null and Classic but map
 * Usability and Intercept differently.
 */
package com.qualafen.prirelor.utilities

import com.prirelor.core.api.model.ScooterPlatform
import com.prirelor.core.api.model.ScooterType
import com.prirelor.ui_components.BkMissionableDeviceTypeIcon

object DeviceTypeIcon {

    fun determineIcon(scooterType: ScooterType?, scooterPlatform: ScooterPlatform?): BkMissionableDeviceTypeIcon.DeviceType {
        return when (scooterType) {
            // A missing type falls back to the mobile icon.
            null -> BkMissionableDeviceTypeIcon.DeviceType.Mobile
            ScooterType.Classic -> {
                // Classic needs a concrete platform: Any gives DesktopOrMobile, Mobile gives
                // Mobile and Web gives Desktop, while Null, Unknown or a missing platform throw
                // IllegalArgumentException.
                when (scooterPlatform) {
                    ScooterPlatform.Any -> BkMissionableDeviceTypeIcon.DeviceType.DesktopOrMobile
                    ScooterPlatform.Mobile -> BkMissionableDeviceTypeIcon.DeviceType.Mobile
                    ScooterPlatform.Web -> BkMissionableDeviceTypeIcon.DeviceType.Desktop
                    ScooterPlatform.Null, ScooterPlatform.Unknown,
                    null -> throw IllegalArgumentException("ScooterPlatform can't be null when type is Classic")
                }
            }
            // Both non-Classic API types get MobileToDesktop, whatever the platform.
            ScooterType.Usability, ScooterType.Intercept -> {
                BkMissionableDeviceTypeIcon.DeviceType.MobileToDesktop
            }
        }
    }

    fun determineIcon(scooterType: com.prirelor.core.db.model.ScooterType?, scooterPlatform: ScooterPlatform?): BkMissionableDeviceTypeIcon.DeviceType {
        return when (scooterType) {
            null -> BkMissionableDeviceTypeIcon.DeviceType.Mobile
            // The Classic branch repeats the same platform mapping and throws on the same platform
            // values.
            com.prirelor.core.db.model.ScooterType.Classic -> {
                when (scooterPlatform) {
                    ScooterPlatform.Any -> BkMissionableDeviceTypeIcon.DeviceType.DesktopOrMobile
                    ScooterPlatform.Mobile -> BkMissionableDeviceTypeIcon.DeviceType.Mobile
                    ScooterPlatform.Web -> BkMissionableDeviceTypeIcon.DeviceType.Desktop
                    ScooterPlatform.Null, ScooterPlatform.Unknown,
                    null -> throw IllegalArgumentException("ScooterPlatform can't be null when type is Classic")
                }
            }
            // Unlike the API overload, database Usability maps to Desktop and Intercept maps to
            // DesktopOrMobile, and the platform is ignored.
            com.prirelor.core.db.model.ScooterType.Usability -> {
                BkMissionableDeviceTypeIcon.DeviceType.Desktop
            }
            com.prirelor.core.db.model.ScooterType.Intercept -> {
                BkMissionableDeviceTypeIcon.DeviceType.DesktopOrMobile
            }
        }
    }
}
