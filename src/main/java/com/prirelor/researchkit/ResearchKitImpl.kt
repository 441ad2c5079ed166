/*
 * Builds explicit Intents for the research kit's activities and exposes the injected upload
 * repository and feature flags. Most methods build the Intent here, with Long extras under string
 * keys that the target activity must read back by the same names. The announcement and scooter
 * screens instead use each activity's own createIntent factory. No state is kept beyond the two
 * constructor-injected fields.
 */
package com.prirelor.researchkit

import android.content.Context
import android.content.Intent
import com.prirelor.core.service.UploadRepo
import com.prirelor.researchkit.ui.activity.InstructionsActivity
import com.prirelor.researchkit.ui.activity.QuestionnaireActivity
import com.prirelor.researchkit.ui.activity.ScooterMagicLinkActivity
import com.prirelor.researchkit.ui.activity.SummaryActivity
import com.prirelor.researchkit.ui.announcement.AnnouncementActivity
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped to the singleton component, so every caller shares the same repository and features
 * objects.
 */
@Singleton
internal class ResearchKitImpl @Inject constructor(
    override val uploadRepo: UploadRepo,
    override val features: ResearchKit.Features
) : IResearchKit {

    override fun createQuestionnaireIntent(context: Context, sessionId: Long): Intent {
        return Intent(context, QuestionnaireActivity::class.java).apply {
            // Uses the shared constant rather than a literal, so the key matches EXTRA_SESSION_ID
            // wherever it is read.
            putExtra(ResearchKit.EXTRA_SESSION_ID, sessionId)
        }
    }

    override fun createSummaryIntent(context: Context, missionId: Long, snippetId: Long): Intent {
        return Intent(context, SummaryActivity::class.java).apply {
            putExtra("mission_id", missionId)
            putExtra("snippet_id", snippetId)
        }
    }

    override fun createAnnouncementIntent(context: Context, title: String?, description: String?, imageRes: Int, isReject: Boolean): Intent {
        return AnnouncementActivity.createIntent(context, title, description, imageRes, isReject)
    }

    override fun createInstructionsIntentForMission(context:Context, missionId: Long, partId: Long): Intent {
        return Intent(context, InstructionsActivity::class.java).apply {
            putExtra("mission_id", missionId)
            putExtra("part_id", partId)
            // Set to true here as in the resume variant below, so both paths open the instructions
            // screen with the start action shown.
            putExtra("show_start_cta", true)
        }
    }

    override fun createInstructionsIntentForResumeMissionFromDetails(context: Context, missionId: Long, partId: Long,
                                                                     snippetId: Long, sessionId: Long): Intent {
        return Intent(context, InstructionsActivity::class.java).apply {
            putExtra("mission_id", missionId)
            putExtra("part_id", partId)
            putExtra("show_start_cta", true)
            // These ids, added on top of the mission extras, identify the snippet and session
            // being resumed.
            putExtra("snippet_id", snippetId)
            putExtra(ResearchKit.EXTRA_SESSION_ID, sessionId)
        }
    }

    override fun createIntentForScooterMagicLinkScreen(context:Context, scooterId: Long): Intent =
        ScooterMagicLinkActivity.createIntent(context, scooterId)
}
