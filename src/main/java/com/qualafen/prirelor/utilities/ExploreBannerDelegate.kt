/*
 * determineCurrent checks in a fixed priority and returns the first banner that applies. The order
 * is the two XT banners while that flag is on, then the booster banner, then onboarding for users
 * with no missions.
 */
package com.qualafen.prirelor.utilities

import com.prirelor.core.features.FeatureFlag
import com.prirelor.core.prefs.Prefs
import com.prirelor.core.user.UserManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Picks the one banner shown on top of the explore list, or none.
 */
class ExploreBannerDelegate @Inject constructor(
    private val userManager: UserManager,
) {
    fun determineCurrent(): ExploreBanner? {
        // Signed-out users see no banner.
        val me = userManager.me ?: return null

        if (FeatureFlag.XTFakeEnabled.isEnabled) {
            if (me.isBrowserDataConsent && !Prefs.getXTConnectedBannerDismissed()) {
                return ExploreBanner.XTConnected
            }
            // The activation banner stays for 10 minutes after the connect link was sent.
            val shownAt = Prefs.getXTActivationBannerShownTimestamp()
            // A timestamp of 0 means the link was never sent. Example: sent 4 minutes ago gives
            // 240000 ms, under 600000, so the activation banner shows; at 10 minutes it no longer
            // does.
            if (!me.isBrowserDataConsent && shownAt > 0 &&
                System.currentTimeMillis() - shownAt < TimeUnit.MINUTES.toMillis(10)
            ) {
                return ExploreBanner.XTActivation
            }
        }

        if (FeatureFlag.Boosters.isEnabled && !Prefs.getBoosterBannerClicked()) {
            return ExploreBanner.Booster
        }

        // Onboarding: an application sent within the review window is waiting for a first
        // invitation; otherwise the user is asked to apply. Without a stored date the days count
        // from the epoch, so a user who never applied falls outside the window.
        if (me.missionsCount == 0) {
            val days = Prefs.getLastApplicationDateInDays() ?: Long.MAX_VALUE
            // Example: 12 or 30 days gives ApplicationUnderReview and 31 gives ReadyToBegin. A
            // missing date becomes Long.MAX_VALUE, so ReadyToBegin.
            return if (days <= REVIEW_WINDOW_DAYS) ExploreBanner.ApplicationUnderReview else ExploreBanner.ReadyToBegin
        }
        // Users with missions and no earlier banner see none.
        return null
    }

    private companion object {
        const val REVIEW_WINDOW_DAYS = 30L
    }
}
