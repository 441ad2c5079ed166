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
            if (!me.isBrowserDataConsent && shownAt > 0 &&
                System.currentTimeMillis() - shownAt < TimeUnit.MINUTES.toMillis(10)
            ) {
                return ExploreBanner.XTActivation
            }
        }

        if (FeatureFlag.Boosters.isEnabled && !Prefs.getBoosterBannerClicked()) {
            return ExploreBanner.Booster
        }

        // Onboarding: nothing applied to yet, or applied and waiting for a first invitation.
        if (me.missionsCount == 0) {
            return if (Prefs.getLastApplicationDateInDays() == null) {
                ExploreBanner.ReadyToBegin
            } else {
                ExploreBanner.ApplicationUnderReview
            }
        }
        return null
    }
}
