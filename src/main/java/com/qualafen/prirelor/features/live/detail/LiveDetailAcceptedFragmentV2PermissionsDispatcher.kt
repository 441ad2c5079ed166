/*
 * Runs the fragment's notification-permission check. The entry extension calls
 * checkForPostNotificationsPermission directly when POST_NOTIFICATIONS is already granted.
 * Otherwise it either hands a rationale request to the fragment or asks the system for the
 * permission. The fragment must forward its permission results to onRequestPermissionsResult,
 * which matches on the shared request code and routes to the granted, denied or never-ask-again
 * callback.
 */
@file:JvmName("LiveDetailAcceptedFragmentV2PermissionsDispatcher")

package com.qualafen.prirelor.features.live.detail

import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils

private const val REQUEST_CHECKFORPOSTNOTIFICATIONSPERMISSION = 1

private val PERMISSION_CHECKFORPOSTNOTIFICATIONSPERMISSION = arrayOf("android.permission.POST_NOTIFICATIONS")

fun LiveDetailAcceptedFragmentV2.checkForPostNotificationsPermissionWithPermissionCheck() {
    val context = requireActivity()
    if (PermissionUtils.hasSelfPermissions(context, *PERMISSION_CHECKFORPOSTNOTIFICATIONSPERMISSION)) {
        checkForPostNotificationsPermission()
    } else {
        // The rationale path does not request anything itself; the fragment decides whether to
        // call proceed or cancel on the request object it receives.
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_CHECKFORPOSTNOTIFICATIONSPERMISSION)) {
            onPostNotificationsPermissionShowRationale(LiveDetailAcceptedFragmentV2CheckForPostNotificationsPermissionPermissionRequest(this))
        } else {
            requestPermissions(PERMISSION_CHECKFORPOSTNOTIFICATIONSPERMISSION, REQUEST_CHECKFORPOSTNOTIFICATIONSPERMISSION)
        }
    }
}

/**
 * Holds the fragment only weakly, so proceed and cancel silently do nothing once the fragment has
 * been collected.
 */
private class LiveDetailAcceptedFragmentV2CheckForPostNotificationsPermissionPermissionRequest(target: LiveDetailAcceptedFragmentV2) : PermissionRequest {
    private val weakTarget: WeakReference<LiveDetailAcceptedFragmentV2> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        target.requestPermissions(PERMISSION_CHECKFORPOSTNOTIFICATIONSPERMISSION, REQUEST_CHECKFORPOSTNOTIFICATIONSPERMISSION)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onPostNotificationsPermissionDenied()
    }
}

fun LiveDetailAcceptedFragmentV2.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    // Results for any other request code reach the empty branch and are ignored.
    when (requestCode) {
        REQUEST_CHECKFORPOSTNOTIFICATIONSPERMISSION -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                checkForPostNotificationsPermission()
            } else {
                // A denial with no rationale to show is treated as the user having chosen not to
                // be asked again.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_CHECKFORPOSTNOTIFICATIONSPERMISSION)) {
                    onPostNotificationsPermissionNeverAskAgain()
                } else {
                    onPostNotificationsPermissionDenied()
                }
            }
        }
        else -> {
        }
    }
}
