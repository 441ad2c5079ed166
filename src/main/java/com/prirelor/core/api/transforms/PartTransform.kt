/*
 * Joins a mission's API parts with the scout's assignment parts into db MissionPart rows under one
 * missionId, keeping the order of parts. Each part scans the whole assignment list for its match,
 * and its questions are turned into db questions to work out the part type.
 */
package com.prirelor.core.api.transforms

import com.prirelor.core.api.model.AssignmentPart
import com.prirelor.core.api.model.Part
import com.prirelor.core.db.model.MissionPart
import com.prirelor.core.db.model.Platform
import com.prirelor.core.model.PartType
import java.util.Date

object PartTransform {
    /**
     * The mission's parts as db models, each with the scout's own state from its assignment part
     * (unlocked, due date and time, days to complete).
     */
    @JvmStatic
    fun transform(parts: List<Part>, assignmentParts: List<AssignmentPart>, missionId: Long): List<MissionPart> =
        parts.map { part ->
            val assignmentPart = assignmentParts.firstOrNull { it.partId == part.id }
            // A part with no matching assignment part stays locked, with no due date or time and 0
            // days; if several assignment parts match, the first one is used. The platform is
            // matched on its exact key and is null when nothing matches.
            MissionPart(
                id = part.id,
                missionId = missionId,
                position = part.position,
                name = part.name ?: "",
                instructions = part.instructions ?: "",
                unlocked = assignmentPart?.isUnlocked ?: false,
                requiredSnippets = part.requiredSnippets,
                createdAt = part.createdAt ?: Date(),
                updatedAt = part.updatedAt ?: Date(),
                dueDate = assignmentPart?.dueDate,
                dueTime = assignmentPart?.dueTime,
                daysToComplete = assignmentPart?.daysToComplete ?: 0,
                platform = Platform.values().firstOrNull { it.key == part.platform },
                partType = PartType.determineForQuestions(
                    QuestionTransform.transform(part.questions, part.id, "mission")
                ),
            )
        }
}
