/*
 * Notification record that Gson fills from JSON, with four string fields used as discriminators.
 * Each discriminator has a source-retained StringDef annotation listing its allowed constants from
 * the companion. The fields themselves carry none of these annotations, so any string from the
 * server is stored unchecked. Code that compares values should use the companion constants.
 */
package com.prirelor.core.api.model

import androidx.annotation.StringDef
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Gson sets fields reflectively, so a missing id, contextId, parentId or missionableId key leaves
 * that Long at 0. Kotlin's non-null type on type or createdAt is not enforced either.
 */
data class Notification(
    @SerializedName("id")
    var id: Long,
    @SerializedName("type")
    //should be SUBMISSION_PAID, SUBMISSION_UNPAID, or SUBMISSION_KNOCKED_OUT
    var type: String,
    @SerializedName("title")
    var title: String?,
    @SerializedName("subject")
    var subject: String?,
    @SerializedName("body")
    var body: String?,
    @SerializedName("createdAt")
    var createdAt: Date,
    @SerializedName("contextId")
    var contextId: Long,
    @SerializedName("contextType")
    //should be Payout, Comment, Snippet, Like, Message, or Assignment
    var contextType: String?,
    @SerializedName("parentId")
    var parentId: Long,
    @SerializedName("parentType")
    //should be Snippet, Assignment, Mission, Interview, or Question
    var parentType: String?,
    @SerializedName("missionableId")
    var missionableId: Long,
    @SerializedName("missionableType")
    //should be Mission, Panel, or Screener
    var missionableType: String?
) {
    /**
     * SOURCE retention means these annotations disappear after compilation and only drive lint
     * checks where a parameter or return value is annotated.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(
        TYPE_SUBMISSION_PAID,
        TYPE_SUBMISSION_UNPAID,
        TYPE_SUBMISSION_KNOCKEDOUT
    )
    annotation class Type

    /**
     * CONTEXT_TYPE_ASSIGNMENT and CONTEXT_TYPE_SNIPPET hold the same strings as the matching
     * parent constants, so a bare "Snippet" doesn't show which field it came from.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(
        CONTEXT_TYPE_ASSIGNMENT,
        CONTEXT_TYPE_COMMENT,
        CONTEXT_TYPE_LIKE,
        CONTEXT_TYPE_MESSAGE,
        CONTEXT_TYPE_PAYOUT,
        CONTEXT_TYPE_SNIPPET
    )
    annotation class ContextType

    @Retention(AnnotationRetention.SOURCE)
    @StringDef(
        PARENT_TYPE_ASSIGNMENT,
        PARENT_TYPE_INTERVIEW,
        PARENT_TYPE_MISSION,
        PARENT_TYPE_QUESTION,
        PARENT_TYPE_SNIPPET
    )
    annotation class ParentType

    /**
     * MISSIONABLE_TYPE_MISSION and PARENT_TYPE_MISSION are both "Mission".
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(MISSIONABLE_TYPE_MISSION, MISSIONABLE_TYPE_PANEL, MISSIONABLE_TYPE_SCREENER)
    annotation class MissionableType

    companion object {
        const val TYPE_SUBMISSION_PAID = "SUBMISSION_PAID"
        const val TYPE_SUBMISSION_UNPAID = "SUBMISSION_UNPAID"
        /**
         * The constant name has no underscore before OUT, but the value does; match through the
         * constant rather than retyping the string.
         */
        const val TYPE_SUBMISSION_KNOCKEDOUT = "SUBMISSION_KNOCKED_OUT"
        const val CONTEXT_TYPE_PAYOUT = "Payout"
        const val CONTEXT_TYPE_COMMENT = "Comment"
        const val CONTEXT_TYPE_SNIPPET = "Snippet"
        const val CONTEXT_TYPE_LIKE = "Like"
        const val CONTEXT_TYPE_MESSAGE = "Message"
        const val CONTEXT_TYPE_ASSIGNMENT = "Assignment"
        const val PARENT_TYPE_SNIPPET = "Snippet"
        const val PARENT_TYPE_ASSIGNMENT = "Assignment"
        const val PARENT_TYPE_MISSION = "Mission"
        const val PARENT_TYPE_INTERVIEW = "Interview"
        const val PARENT_TYPE_QUESTION = "Question"
        const val MISSIONABLE_TYPE_MISSION = "Mission"
        const val MISSIONABLE_TYPE_PANEL = "Panel"
        const val MISSIONABLE_TYPE_SCREENER = "Screener"
    }
}
