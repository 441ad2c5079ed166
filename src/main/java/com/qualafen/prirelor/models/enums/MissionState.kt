/*
 * Derives the card state from a stored mission. A set closedAt makes it Closed whatever the
 * assignment status; otherwise the status decides. The inner when lists every AssignmentStatus
 * without an else branch, and this mapping never yields Draft.
 */
package com.qualafen.prirelor.models.enums

import com.prirelor.core.db.model.AssignmentStatus
import com.prirelor.core.db.model.Mission

/**
 * Where a mission stands for the participant, as shown on its card.
 */
enum class MissionState {
    New,
    Active,
    Draft,
    Closed;

    companion object {
        @JvmStatic
        fun determineForMission(mission: Mission): MissionState = when {
            mission.closedAt != null -> Closed
            else -> when (mission.assignmentStatus) {
                AssignmentStatus.Invited -> New
                AssignmentStatus.Accepted -> Active
                AssignmentStatus.Closed, AssignmentStatus.Completed,
                AssignmentStatus.Rejected, AssignmentStatus.Uninvited -> Closed
            }
        }
    }
}
