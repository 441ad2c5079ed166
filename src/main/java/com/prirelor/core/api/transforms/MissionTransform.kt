/*
 * Builds the db Mission from an API Assignment and its nested mission, merging the two. Content
 * and counts come from the mission, while the scout's dates, message counts and agreement come
 * from the assignment. Missing values get defaults instead of nulls.
 */
package com.prirelor.core.api.transforms

import com.prirelor.core.api.model.Assignment
import com.prirelor.core.api.model.ParticipantType
import com.prirelor.core.db.model.AssignmentStatus
import com.prirelor.core.db.model.Mission
import com.prirelor.core.db.model.MissionStatus
import com.prirelor.core.db.model.PartMode
import com.prirelor.core.db.model.RewardLocal
import java.util.Date

object MissionTransform {
    /**
     * The assignment's mission as the db model, with the assignment's own state (read from its
     * dates when the status is not one the app knows); null when the assignment carries no mission.
     */
    @JvmStatic
    fun transform(assignment: Assignment): Mission? {
        val mission = assignment.mission ?: return null
        // A null mission id makes the function return null from inside the argument list. Status
        // strings are lowercased before lookup, and an unknown mission status becomes Launched. A
        // missing name or overview becomes "" and missing dates become the current time. closedAt
        // uses the assignment's value before the mission's, and participantType depends on
        // paidByPrirelor alone.
        return Mission(
            id = mission.id ?: return null,
            name = mission.name ?: "",
            status = MissionStatus.determineStatus(mission.status?.key?.lowercase()) ?: MissionStatus.Launched,
            assignmentStatus = AssignmentStatus.determineStatus(assignment.status?.status?.lowercase()) ?: when {
                // Closed is checked before accepted, so an assignment with both closedAt and
                // acceptedAt set becomes Closed. One with neither date becomes Invited.
                assignment.closedAt != null -> AssignmentStatus.Closed
                assignment.acceptedAt != null -> AssignmentStatus.Accepted
                else -> AssignmentStatus.Invited
            },
            overview = mission.overview ?: "",
            totalDays = mission.totalDays,
            snippetsCount = mission.snippetsCount,
            requireProfile = mission.isRequireProfile,
            customBranding = mission.isCustomBranding,
            paidByPrirelor = mission.isPaidByPrirelor,
            appearance = mission.appearance?.let { AppearanceTransform.transformToDB(it) },
            createdAt = mission.createdAt ?: Date(),
            updatedAt = mission.updatedAt ?: Date(),
            rewardLocal = mission.rewardLocal ?: RewardLocal(),
            invitedAt = assignment.invitedAt,
            acceptedAt = assignment.acceptedAt,
            closedAt = assignment.closedAt ?: mission.closedAt,
            dataDeletedAt = mission.dataDeletedAt,
            messagesCount = assignment.messagesCount,
            unreadMessagesCount = assignment.unreadMessagesCount,
            partsCount = mission.partsCount,
            billboardUrl = mission.billboardUrl,
            reward = mission.reward,
            partMode = PartMode.determinePartMode(mission.partMode?.key) ?: PartMode.Manual,
            agreementAcceptedAt = assignment.agreementAcceptedAt,
            agreementSignatureUrl = assignment.agreementSignatureUrl,
            hasWebPart = mission.hasWebParts(),
            webPartCount = mission.webPartCount(),
            participantType = if (mission.isPaidByPrirelor) ParticipantType.Prirelor else ParticipantType.BYO,
        )
    }
}
