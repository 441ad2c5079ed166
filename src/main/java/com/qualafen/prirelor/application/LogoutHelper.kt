/*
 * Watches UserManager for a logout and then clears the user's preferences and tracking identity.
 * The login state is captured at construction and refreshed on each change notice. Cleanup runs
 * only on a logged-in to logged-out transition, so logins and repeated notices do nothing. The
 * observer registers in init, so nothing happens until an instance exists.
 */
package com.qualafen.prirelor.application

import android.database.DataSetObserver
import com.prirelor.core.prefs.Prefs
import com.prirelor.core.track.Track
import com.prirelor.core.user.UserManager
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Clears what belongs to the signed-in user once the user manager drops the user (log out, expired session): the
 * user's preferences and the tracking identity.
 */
@Singleton
class LogoutHelper @Inject constructor(private val userManager: UserManager) {

    private var loggedIn = userManager.isUserLoggedIn

    init {
        userManager.registerObserver(object : DataSetObserver() {
            override fun onChanged() {
                val nowLoggedIn = userManager.isUserLoggedIn
                if (loggedIn && !nowLoggedIn) {
                    onLoggedOut()
                }
                loggedIn = nowLoggedIn
            }
        })
    }

    private fun onLoggedOut() {
        Prefs.logout()
        Track.reset()
    }
}
