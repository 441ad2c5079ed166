/*
 * Process-wide flag that EditProfileFragment sets after a save and clearProfileUpdated resets.
 */
package com.qualafen.prirelor.activities.profile

object ProfileUpdated {
    var profileUpdated: Boolean = false

    fun profileUpdated() {
        profileUpdated = true
    }

    /**
     * clear the profile update flag
     */
    fun clearProfileUpdated() {
        profileUpdated = false
    }
}
