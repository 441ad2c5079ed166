/*
 * Wraps an Activity to check and request runtime permissions and to pass the results on to
 * listeners. requestPermissions only starts the system request. Results arrive when the host calls
 * dispatchResults with the request code and the arrays it received, which turns them into
 * PermissionResult values and hands the same list to every listener. Each listener is tied to a
 * Lifecycle and removed when that lifecycle is destroyed.
 */
package com.garsavex.sdk.internal

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import java.util.concurrent.CopyOnWriteArrayList

internal class ActivityPermissionManager(private val activity: Activity) : PermissionManager {

    /**
     * Copy-on-write lets a listener be removed on destroy while dispatchResults is iterating,
     * without an exception.
     */
    private val listeners = CopyOnWriteArrayList<PermissionManager.PermissionListener>()

    override fun hasPermission(permission: Permission) =
        ContextCompat.checkSelfPermission(activity, permission.androidPermission()) == PackageManager.PERMISSION_GRANTED

    override fun requestPermissions(requestCode: Int, permissions: List<Permission>) {
        ActivityCompat.requestPermissions(
            activity,
            permissions.map { it.androidPermission() }.toTypedArray(),
            requestCode
        )
    }

    /**
     * Adding the same listener twice stores it twice, and each destroy event removes one
     * occurrence.
     */
    override fun addListener(lifecycle: Lifecycle, listener: PermissionManager.PermissionListener) {
        listeners.add(listener)
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun removeListener() {
                listeners.remove(listener)
            }
        })
    }

    /**
     * Pairs entries only up to the shorter array, so 3 permissions with 2 grant results yield at
     * most 2 results. Strings that fromAndroidPermission does not recognise are dropped, and empty
     * arrays send an empty list.
     */
    fun dispatchResults(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val permissionResults = (0 until permissions.size.coerceAtMost(grantResults.size)).mapNotNull { index ->
            Permission.fromAndroidPermission(permissions[index])?.let { permission ->
                PermissionResult(
                    permission,
                    grantResults[index] == PackageManager.PERMISSION_GRANTED
                )
            }
        }

        // Every listener receives every result, whatever the request code.
        listeners.forEach { listener ->
            listener.onPermissionsResult(
                requestCode,
                permissionResults
            )
        }
    }

}
