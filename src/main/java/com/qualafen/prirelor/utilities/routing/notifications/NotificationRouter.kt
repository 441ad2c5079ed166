/*
 * Turns a received Notification into an array of Intents and starts them as one activity stack.
 * execute first runs determineActionPlan, whose branches each call one build helper that stores
 * its result in targetIntents. executeAction then launches that array through
 * Context.startActivities and clears the field. Branches are tried in this order: the submission
 * notification types, then a Snippet parent, then the missionable type together with its message
 * context. When no branch produces intents, targetIntents stays null and nothing is launched.
 */
package com.qualafen.prirelor.utilities.routing.notifications

import android.content.Context
import android.content.Intent
import com.prirelor.graphql.core.api.fragment.Notification
import com.prirelor.graphql.core.api.type.NotificationType
import com.qualafen.prirelor.utilities.IntentHelper

/**
 * This class will be used to route the user from a notification they received.
 */
class NotificationRouter(private val context: Context) {

    /**
     * Carries the plan from determineActionPlan to executeAction, and null means there is nothing
     * to launch. It is reset after each launch, so if a later notification matches no branch, the
     * earlier intents are not started a second time.
     */
    private var targetIntents: Array<Intent>? = null

    // MARK:- Public Execute

    fun execute(notification: Notification) {
        // The order matters because executeAction only reads what determineActionPlan has just
        // written.
        determineActionPlan(notification)
        executeAction()
    }

    // MARK:- Private Helpers

    private fun determineActionPlan(notification: Notification) {
        val notificationType = notification.type
        val missionableId = notification.missionableId
        // The three submission types all open the scooter results screen with different
        // (knockedOut, paid) flags: KNOCKED_OUT gives (true, false), PAID gives (false, true) and
        // UNPAID gives (false, false). Each of them needs a non-null missionableId that toLong can
        // convert.
        when (notificationType) {
            NotificationType.SUBMISSION_KNOCKED_OUT -> buildScooterSubmissionIntent(missionableId!!.toLong(), true, false)
            NotificationType.SUBMISSION_PAID -> buildScooterSubmissionIntent(missionableId!!.toLong(), false, true)
            NotificationType.SUBMISSION_UNPAID -> buildScooterSubmissionIntent(missionableId!!.toLong(), false, false)
            else ->
                if (notification.parentType != null && notification.parentType == PARENT_TYPE_SNIPPET) {
                    buildSnippetSummaryIntent(notification.missionableId!!.toLong(), notification.parentId!!.toLong())
                } else if (notification.missionableType != null) { // General notification, all else fails
                    when (notification.missionableType) {
                        // Only Screener, Panel and Mission are routed. Any other missionableType
                        // leaves targetIntents untouched.
                        MISSIONABLE_TYPE_SCREENER, MISSIONABLE_TYPE_PANEL, MISSIONABLE_TYPE_MISSION -> buildIntentBasedOffMissionable(notification)
                    }
                }
        }
    }

    private fun buildMissionIntent(missionID: Long?) {
        // A null id leaves targetIntents unchanged, so nothing is launched for it.
        missionID?.let { id ->
            targetIntents = arrayOf(IntentHelper.getMissionDetailIntent(context, id))
        }
    }

    private fun buildIntentBasedOffMissionable(notification: Notification) {
        // Mission and Panel notifications whose contextType equals Message open a message stack
        // instead of the detail screen. Screener always opens its detail screen.
        when (notification.missionableType) {
            MISSIONABLE_TYPE_MISSION ->
                if (CONTEXT_TYPE_MESSAGE == notification.contextType) {
                    buildMissionableMessageNotification(notification)
                } else {
                    buildMissionIntent(notification.missionableId!!.toLong())
                }
            MISSIONABLE_TYPE_SCREENER -> buildScreenerIntent(notification.missionableId!!.toLong())
            MISSIONABLE_TYPE_PANEL ->
                if (CONTEXT_TYPE_MESSAGE == notification.contextType) {
                    buildMissionableMessageNotification(notification)
                } else {
                    buildPanelIntent(notification.missionableId!!.toLong())
                }
        }
    }

    private fun buildMissionableMessageNotification(notification: Notification) {
        val id = notification.missionableId!!.toLong()
        // Mission maps to the diary message stack and Panel to the live message stack. Any other
        // type sets targetIntents to null, which means nothing will launch.
        targetIntents = when {
            notification.missionableType == MISSIONABLE_TYPE_MISSION -> IntentHelper.rebuildDiaryMissionMessageStack(context, id)
            notification.missionableType == MISSIONABLE_TYPE_PANEL -> IntentHelper.rebuildLiveMissionMessageStack(context, id)
            else -> null
        }
    }

    private fun buildScreenerIntent(missionableID: Long?) {
        missionableID?.let { id ->
            targetIntents = arrayOf(IntentHelper.getScreenerDetailIntent(context, id))
        }
    }

    private fun buildSnippetSummaryIntent(missionId: Long, snippetId: Long) {
        // The helper already returns an Intent array, so it is stored as-is, unlike the
        // single-intent builders that wrap their result in arrayOf.
        targetIntents = IntentHelper.rebuildDiaryMissionSnippetStack(context, missionId, snippetId)
    }

    private fun buildPanelIntent(panelId: Long) {
        targetIntents = arrayOf(IntentHelper.getLiveDetailIntent(context, panelId))
    }

    private fun buildScooterSubmissionIntent(scooterId: Long, knockedOut: Boolean, paid: Boolean) {
        // The id, knockedOut and paid values come straight from determineActionPlan, and the last
        // argument is always false from this class.
        targetIntents = arrayOf(IntentHelper.getScooterRewardResultsIntent(
            context,
            scooterId,
            knockedOut,
            paid,
            false
        ))
    }

    private fun executeAction() {
        targetIntents?.let {
            // startActivities treats the array as a back stack, where the last Intent ends up on
            // top and the earlier ones sit behind it.
            context.startActivities(it)
            targetIntents = null
        }
    }

    companion object {
        const val TYPE_SUBMISSION_KNOCKEDOUT = "SUBMISSION_KNOCKED_OUT"
        const val TYPE_SUBMISSION_PAID = "SUBMISSION_PAID"
        const val TYPE_SUBMISSION_UNPAID = "SUBMISSION_UNPAID"

        /**
         * These strings are compared with == against the notification's raw missionableType,
         * parentType and contextType, so matching is exact and case-sensitive.
         */
        const val MISSIONABLE_TYPE_MISSION = "Mission"
        const val MISSIONABLE_TYPE_SCREENER = "Screener"
        const val MISSIONABLE_TYPE_PANEL = "Panel"

        const val PARENT_TYPE_MISSION = "Mission"
        const val PARENT_TYPE_INTERVIEW = "Interview"
        const val PARENT_TYPE_QUESTION = "Question"
        const val PARENT_TYPE_ASSIGNMENT = "Assignment"
        const val PARENT_TYPE_SNIPPET = "Snippet"

        const val CONTEXT_TYPE_MESSAGE = "Message"
        const val CONTEXT_TYPE_ASSIGNMENT = "Assignment"
        const val CONTEXT_TYPE_SNIPPET = "Snippet"
        const val CONTEXT_TYPE_LIKE = "Like"
        const val CONTEXT_TYPE_COMMENT = "Comment"
        const val CONTEXT_TYPE_PAYOUT = "Payout"
    }
}
