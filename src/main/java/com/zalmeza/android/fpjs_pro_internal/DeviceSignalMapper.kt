/*
 * Turns a CameraInfo into a map from three key values to its name, type and orientation, and each
 * of these may be null.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object DeviceSignalMapper : Function1<CameraInfo, Map<String, String?>> {
    override fun invoke(info: CameraInfo): Map<String, String?> =
        mapOf(
            CameraNameKey.instance.value() to info.cameraName,
            CameraTypeKey.instance.value() to info.cameraType,
            CameraOrientationKey.instance.value() to info.cameraOrientation
        )
}
