/*
 * Lists the distinct explore banners as a closed set of constants.
 */
package com.qualafen.prirelor.utilities

enum class ExploreBanner {
    Booster,
    ReadyToBegin,
    FirstMission,
    ApplicationUnderReview,
    NoInvites,
    WelcomeBack,
    PrirelorXT,
    XTActivation,
    XTConnected,
    XTHome,
    Verification,
}
