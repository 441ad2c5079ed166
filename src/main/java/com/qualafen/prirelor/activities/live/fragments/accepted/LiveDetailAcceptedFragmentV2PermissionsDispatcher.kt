/*
 * Routes the fragment's post-notifications check to one of three outcomes. If the permission is
 * already granted, checkForPostNotificationsPermission runs at once; if a rationale is due, the
 * fragment gets a PermissionRequest to proceed or cancel; otherwise the system dialog opens. The
 * fragment must forward its permission results to onRequestPermissionsResult, which matches them
 * by request code 1.
 */
@file:JvmName("LiveDetailAcceptedFragmentV2PermissionsDispatcher")

package com.qualafen.prirelor.activities.live.fragments.accepted

import permissions.dispatcher.PermissionUtils

internal const val REQUEST_CHECKFORPOSTNOTIFICATIONSPERMISSION = 1

internal val PERMISSION_CHECKFORPOSTNOTIFICATIONSPERMISSION = arrayOf("android.permission.POST_NOTIFICATIONS")

internal fun LiveDetailAcceptedFragmentV2.checkForPostNotificationsPermissionWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_CHECKFORPOSTNOTIFICATIONSPERMISSION)) {
        checkForPostNotificationsPermission()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_CHECKFORPOSTNOTIFICATIONSPERMISSION)) {
        onPostNotificationsPermissionShowRationale(LiveDetailAcceptedFragmentV2CheckForPostNotificationsPermissionPermissionRequest(this))
    } else {
        requestPermissions(PERMISSION_CHECKFORPOSTNOTIFICATIONSPERMISSION, REQUEST_CHECKFORPOSTNOTIFICATIONSPERMISSION)
    }
}

internal fun LiveDetailAcceptedFragmentV2.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_CHECKFORPOSTNOTIFICATIONSPERMISSION -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                checkForPostNotificationsPermission()
            } else  {
                // After a refusal, a false rationale flag means the user chose not to be asked
                // again, so that case is told apart from a plain denial.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_CHECKFORPOSTNOTIFICATIONSPERMISSION)) {
                    onPostNotificationsPermissionNeverAskAgain()
                } else {
                    onPostNotificationsPermissionDenied()
                }
            }
        }
    }
}
