/*
 * Tells whether a fixed Location came from a mock provider, using isFromMockProvider below Android
 * S and isMock from S on; the PermissionRequest argument is not read.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Location
import android.os.Build

internal class MockLocationCheck(private val location: Location) : (PermissionRequest) -> Boolean {
    override fun invoke(request: PermissionRequest): Boolean =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            location.isFromMockProvider
        } else {
            location.isMock
        }
}
