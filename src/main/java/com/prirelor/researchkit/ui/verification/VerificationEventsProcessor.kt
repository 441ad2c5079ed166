/*
 * Declares callbacks for verification start and finish and for missions begun with verification,
 * each keyed by scooter id, plus a banner-seen event.
 */
package com.prirelor.researchkit.ui.verification

interface VerificationEventsProcessor {

    fun verificationStarted(scooterId: Long)
    fun verificationFinished(scooterId: Long)
    fun beganMissionWithVerification(scooterId: Long)
    fun beganMissionFromBottomSheetWithVerification(scooterId: Long)
    fun verificationBannerSeen()
}
