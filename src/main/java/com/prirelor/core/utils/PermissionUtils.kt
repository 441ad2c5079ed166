/*
 * Answers whether permissions are granted, either by asking the system for each name or by
 * scanning the result codes of a request.
 */
package com.prirelor.core.utils

import android.content.Context
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import androidx.core.app.ActivityCompat

object PermissionUtils {

    fun hasAllPermissions(context: Context, permissions: Array<String>): Boolean {
        return permissions.map {
            ActivityCompat.checkSelfPermission(context, it) == PERMISSION_GRANTED
        }.let { !it.contains(false) }
    }

    fun allPermissionsGranted(grantResults: IntArray?): Boolean {
        // Null or empty results count as granted, because the comparison fails only when a denial
        // is found.
        return grantResults?.contains(PERMISSION_DENIED) != true
    }
}
