/*
 * Injected helper that lets a view model start data sync through SyncManager and read the current
 * user, Me, from UserManager.
 */
package com.qualafen.prirelor.viewmodel

import com.prirelor.core.api.model.Me
import com.prirelor.core.sync.SyncManager
import com.prirelor.core.user.UserManager
import javax.inject.Inject

class AccessGuardInteractor @Inject constructor(
    val userManager: UserManager,
    val syncManager: SyncManager
) {
    fun startSync() {
        syncManager.startSync()
    }

    fun getMe(): Me {
        return userManager.me
    }
}
