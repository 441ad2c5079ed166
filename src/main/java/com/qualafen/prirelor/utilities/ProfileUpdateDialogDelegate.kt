/*
 * Decides from a stored preference and the user's account whether the profile update prompt is
 * due.
 */
package com.qualafen.prirelor.utilities

import com.prirelor.core.api.model.Me
import com.prirelor.core.prefs.Prefs
import org.joda.time.DateTime
import org.joda.time.Days
import java.util.Date

class ProfileUpdateDialogDelegate() {

    fun shouldShowProfileUpdateDialog(me: Me): Boolean {
        var profileUpdateSeenDate = Prefs.getProfileUpdateSeenDate()
        // A missing or older seen date falls back to the account creation date, so a new account
        // waits the full period.
        profileUpdateSeenDate = when {
            profileUpdateSeenDate == null -> me.createdAt
            profileUpdateSeenDate.before(me.createdAt) -> me.createdAt
            else -> profileUpdateSeenDate
        }
        return when {
            !me.isScreenersEnabled -> false
            is90DaysOrMore(profileUpdateSeenDate!!) -> true
            else -> false
        }
    }

    private fun is90DaysOrMore(givenDate: Date): Boolean {
        val difference = Days.daysBetween(DateTime(givenDate), DateTime())
        // More than 89 whole days means 90 or more: a date seen 90 days ago gives true, and one
        // seen 89 days ago gives false.
        return difference.isGreaterThan(Days.days(89))
    }

}
