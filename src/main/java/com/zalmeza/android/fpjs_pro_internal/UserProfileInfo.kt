/*
 * Collects the number of user profiles, whether this is a managed profile, and whether this is the
 * system user, into ProbeFlags.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.Build

internal class UserProfileInfo(private val holder: UserManagerWrapper) :
    (NullObject) -> ProbeFlags {

    override fun invoke(nullObject: NullObject): ProbeFlags {
        val manager = holder.userManager
        val profilesCount = manager.userProfiles.size

        // The managed-profile check only runs on API 30 (R) and above; below that the flag is null
        // rather than false.
        val isManagedProfile: Boolean? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            manager.isManagedProfile
        } else null

        return ProbeFlags(
            profilesCount,
            isManagedProfile,
            manager.isSystemUser
        )
    }
}
