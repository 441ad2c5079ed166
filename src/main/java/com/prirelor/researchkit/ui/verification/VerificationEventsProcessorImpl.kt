package com.prirelor.researchkit.ui.verification

import com.prirelor.core.work.SendGarsavexEventWorker
import com.prirelor.graphql.core.api.type.GarsavexEventType

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VerificationEventsProcessorImpl @Inject constructor() : VerificationEventsProcessor {
    override fun verificationBannerSeen() {
        sendEvent(GarsavexEventType.IDV_BANNER_DISPLAYED)
    }

    /**
     * Mission-start and verification events always carry the scooterId, unlike the banner event.
     */
    override fun beganMissionWithVerification(scooterId: Long) {
        sendEvent(GarsavexEventType.APPLIED_TO_IDV_MISSION, scooterId)
    }

    override fun beganMissionFromBottomSheetWithVerification(scooterId: Long) {
        sendEvent(GarsavexEventType.APPLIED_TO_IDV_MISSION_FROM_POPUP, scooterId)
    }

    override fun verificationStarted(scooterId: Long) {
        sendEvent(GarsavexEventType.STARTED_ID_VERIFICATION, scooterId)
    }

    override fun verificationFinished(scooterId: Long) {
        sendEvent(GarsavexEventType.FINISHED_ID_VERIFICATION, scooterId)
    }

    /**
     * Hands each event to SendGarsavexEventWorker's queue instead of sending inline, so callers
     * never block. The banner event passes no scooterId, so the worker receives null for it.
     */
    private fun sendEvent(type: GarsavexEventType, scooterId: Long? = null) {
        SendGarsavexEventWorker.queueRequest(scooterId, type)
    }
}
