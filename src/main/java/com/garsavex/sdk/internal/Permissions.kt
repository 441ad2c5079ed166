/*
 * Names the camera and microphone runtime permissions and maps them to and from the manifest
 * strings. PermissionManager defines the check, the request and a lifecycle-bound listener, and
 * pairs each set of results with its request by code.
 */
package com.garsavex.sdk.internal

import android.Manifest
import androidx.lifecycle.Lifecycle

/** The runtime permissions the SDK asks for. */
internal enum class Permission(private val android: String) {
    CAMERA(Manifest.permission.CAMERA),
    MICROPHONE(Manifest.permission.RECORD_AUDIO);

    fun androidPermission(): String = android

    companion object {
        /**
         * Returns null for any other manifest permission name.
         */
        fun fromAndroidPermission(name: String): Permission? = entries.firstOrNull { it.android == name }
    }
}

internal data class PermissionResult(val permission: Permission, val granted: Boolean)

internal interface PermissionManager {
    fun hasPermission(permission: Permission): Boolean
    fun requestPermissions(requestCode: Int, permissions: List<Permission>)
    fun addListener(lifecycle: Lifecycle, listener: PermissionListener)

    fun interface PermissionListener {
        fun onPermissionsResult(requestCode: Int, results: List<PermissionResult>)
    }
}
