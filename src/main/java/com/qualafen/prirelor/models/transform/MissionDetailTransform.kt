/*
 * Converts database models into what the mission detail screens show. transform builds one
 * MissionDescriptor from a Mission. transformPart builds the part list from the mission's parts
 * together with all of its sessions and snippets, which it splits per part itself by partId.
 * Sessions and snippets whose partId matches no given part are ignored.
 */
package com.qualafen.prirelor.models.transform

import com.prirelor.core.db.model.AssignmentStatus
import com.prirelor.core.db.model.Mission
import com.prirelor.core.db.model.MissionPart
import com.prirelor.core.db.model.Session
import com.prirelor.core.db.model.Snippet
import com.qualafen.prirelor.models.descriptor.MissionDescriptor
import com.qualafen.prirelor.models.listitems.PartListItem
import com.qualafen.prirelor.utilities.dates.CalendarUtils

/**
 * Turns a stored mission and its parts, sessions and entries into what the detail screens show.
 */
object MissionDetailTransform {

    @JvmStatic
    fun transform(mission: Mission): MissionDescriptor {
        // Branding is dropped unless customBranding is set. In that case isBrandedMission is
        // false, the company name and description become empty strings, and the logo and URL are
        // null.
        val appearance = if (mission.customBranding) mission.appearance else null
        // isWebOnly needs at least one web part and every part on the web: 3 web parts of 3 gives
        // true, while 2 of 3 or 0 of 0 gives false. hasWebParts is true if either the flag or the
        // count says so.
        return MissionDescriptor(
            missionID = mission.id,
            missionName = mission.name,
            description = mission.overview,
            billboardURL = mission.billboardUrl,
            reward = mission.reward,
            rewardLocal = mission.rewardLocal,
            numberOfParts = mission.partsCount,
            daysToCompleteMission = mission.totalDays,
            messageCount = mission.messagesCount,
            invitedDate = CalendarUtils.getStringWithFullDateName(mission.invitedAt),
            hasWebParts = mission.hasWebPart || mission.webPartCount > 0,
            isWebOnly = mission.webPartCount > 0 && mission.webPartCount == mission.partsCount,
            isPaidByPrirelor = mission.paidByPrirelor,
            // A closed or completed mission that was accepted still shows its parts.
            isAcceptedMission = mission.acceptedAt != null ||
                mission.assignmentStatus == AssignmentStatus.Accepted ||
                mission.assignmentStatus == AssignmentStatus.Completed,
            missionClosedAt = mission.closedAt,
            isBrandedMission = appearance != null,
            brandedCompanyName = appearance?.name.orEmpty(),
            brandedCompanyDescription = appearance?.description.orEmpty(),
            brandedCompanyLogo = appearance?.logoUrl,
            brandedCompanyUrl = appearance?.url,
            requireProfile = mission.requireProfile,
            agreementSignatureUrl = mission.agreementSignatureUrl,
            agreementAcceptedAt = mission.agreementAcceptedAt,
        )
    }

    /**
     * One item per part in position order. Drafts are the part's unfinished sessions, each as
     * (entry position, session id, snippet id or -1); a part is uploading while one of its finished
     * sessions is not sent yet and uploads are running.
     */
    @JvmStatic
    fun transformPart(
        mission: Mission,
        parts: List<MissionPart>,
        sessions: List<Session>,
        snippets: List<Snippet>,
        startedUploadsCount: Long,
    ): List<PartListItem> = parts.sortedBy { it.position }.map { part ->
        val partSessions = sessions.filter { it.partId == part.id }
        // Stored snippets of this part count as its finished entries. The count becomes
        // totalEntries and the base for numbering drafts.
        val entries = snippets.count { it.partId == part.id }
        // Drafts are numbered after the finished entries, in the order of the sessions list, and
        // numbering restarts for each part. With 2 snippets and 2 unfinished sessions, the drafts
        // get 3 and 4.
        val drafts = partSessions.filter { !it.finished }.mapIndexed { index, session ->
            Triple(entries + index + 1, session.id, session.respondableId ?: -1L)
        }
        // numberOfParts is the size of the parts list passed in, not mission.partsCount, and
        // partNumber is the part's stored position value.
        PartListItem(
            id = part.id,
            dueAt = part.getDueAt(),
            partNumber = part.position,
            platform = part.platform,
            partType = part.partType,
            partTitle = part.name,
            isUnlocked = part.unlocked,
            partMode = mission.partMode,
            requiredSnippets = part.requiredSnippets,
            numberOfParts = parts.size,
            daysToComplete = part.daysToComplete,
            isUploading = startedUploadsCount > 0 && partSessions.any { it.finished && !it.sent },
            draftEntries = drafts,
            totalEntries = entries,
        )
    }
}
