/*
 * Holds a deferred notification-permission request that is handed to the fragment's rationale
 * callback. Proceeding asks the system for the permission, and cancelling reports a denial.
 */
package com.qualafen.prirelor.activities.live.fragments.accepted

import java.lang.ref.WeakReference

import permissions.dispatcher.PermissionRequest

internal class LiveDetailAcceptedFragmentV2CheckForPostNotificationsPermissionPermissionRequest(target: LiveDetailAcceptedFragmentV2) : PermissionRequest {
    /**
     * Held weakly so a pending request does not keep the fragment alive; once the fragment is
     * collected, proceed and cancel return without doing anything.
     */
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
