/*
 * Closed set of row types an explore list can hold. Because the hierarchy is sealed, a when over
 * ExploreItem, Banner or OnboardingBanner can cover every case without an else branch. Rows
 * without data are singletons, and rows with data carry it as data class fields, so two such rows
 * compare equal when their contents do.
 */
package com.qualafen.prirelor.lists

import com.qualafen.prirelor.models.cards.QuickTaskCard
import com.qualafen.prirelor.models.cards.ScreenerCard

/**
 * Rows of the explore list: banners, section dividers and headers, the quick tasks section, one row
 * per application (screener) and the empty states.
 */
sealed class ExploreItem {

    object SectionDivider : ExploreItem()

    object ApplicationSectionHeader : ExploreItem()

    /**
     * These are plain classes rather than objects and do not override equals, so every instance
     * differs from every other, even two ExploreEmpty rows.
     */
    class ExploreEmpty : ExploreItem()

    class ApplicationsEmpty : ExploreItem()

    /**
     * The quick tasks scroll sideways inside this one row; isVerification shows the ID verification
     * banner above them.
     */
    data class SectionExpress(
        val quickTasks: List<QuickTaskCard>,
        val isVerification: Boolean = false,
    ) : ExploreItem()

    /**
     * Two application rows are equal exactly when their ScreenerCard values are equal.
     */
    data class Application(val card: ScreenerCard) : ExploreItem()

    sealed class Banner : ExploreItem() {
        object BoosterBanner : Banner()

        sealed class OnboardingBanner : Banner() {
            object ReadyToBeginBanner : OnboardingBanner()
            object FirstMissionBanner : OnboardingBanner()
            object ApplicationUnderReviewBanner : OnboardingBanner()
            object NoInvitesBanner : OnboardingBanner()
            object WelcomeBackBanner : OnboardingBanner()
            object PrirelorXTBanner : OnboardingBanner()
            object XTActivationBanner : OnboardingBanner()
            object XTConnectedBanner : OnboardingBanner()
            object XTHomeBanner : OnboardingBanner()
            object UKBanner : OnboardingBanner()
        }
    }
}
