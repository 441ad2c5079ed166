/*
 * Declares what the ResearchKit facade delegates to: an upload repository, feature-flag checks,
 * and factories that build Intents for the kit's screens from a Context and ids.
 */
package com.prirelor.researchkit

import android.content.Context
import android.content.Intent
import com.prirelor.core.service.UploadRepo

interface IResearchKit {
    val uploadRepo: UploadRepo
    val features: ResearchKit.Features
    fun createQuestionnaireIntent(context: Context, sessionId: Long): Intent
    fun createSummaryIntent(context: Context, missionId: Long, snippetId: Long): Intent
    fun createAnnouncementIntent(context: Context, title: String?, description: String?, imageRes: Int, isReject: Boolean): Intent
    fun createInstructionsIntentForMission(context: Context, missionId: Long, partId: Long): Intent
    /**
     * Unlike the mission variant, this also carries the snippet and session ids of the mission
     * already under way.
     */
    fun createInstructionsIntentForResumeMissionFromDetails(context: Context, missionId: Long, partId: Long, snippetId: Long, sessionId: Long): Intent
    fun createIntentForScooterMagicLinkScreen(context: Context, scooterId: Long): Intent
}
