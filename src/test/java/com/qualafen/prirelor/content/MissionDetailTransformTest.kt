/*
 * Plain transform tests over hand-built data, run under Robolectric. One checks the descriptor
 * MissionDetailTransform makes for an invited mission and the MissionState chosen for it. The
 * other gives transformPart two parts out of order, with sessions, snippets and one started
 * upload. It then checks the order of the items and each part's entry count, draft entries and
 * uploading flag.
 */
package com.qualafen.prirelor.content

import com.prirelor.core.api.model.ParticipantType
import com.prirelor.core.db.model.AssignmentStatus
import com.prirelor.core.db.model.Mission
import com.prirelor.core.db.model.MissionPart
import com.prirelor.core.db.model.MissionStatus
import com.prirelor.core.db.model.PartMode
import com.prirelor.core.db.model.Session
import com.prirelor.core.db.model.Snippet
import com.qualafen.prirelor.models.enums.MissionState
import com.qualafen.prirelor.models.transform.MissionDetailTransform
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MissionDetailTransformTest {

    /**
     * Every mission has id 5, requires a profile, has a signature URL but no agreementAcceptedAt,
     * and has one web part out of two. The invited-mission assertions match these fields. Only the
     * assignment status and the two dates vary between tests.
     */
    private fun mission(status: AssignmentStatus, acceptedAt: Date? = null, closedAt: Date? = null) = Mission(
        id = 5, name = "Kitchen diary", status = MissionStatus.Launched, assignmentStatus = status,
        overview = "Tell us", totalDays = 7, snippetsCount = 0, requireProfile = true, customBranding = false,
        paidByPrirelor = true, createdAt = Date(), updatedAt = Date(), invitedAt = Date(), acceptedAt = acceptedAt,
        closedAt = closedAt, dataDeletedAt = null, messagesCount = 2, unreadMessagesCount = 0, partsCount = 2,
        billboardUrl = null, reward = "$20", partMode = PartMode.values().first(), agreementAcceptedAt = null,
        agreementSignatureUrl = "https://sign", webPartCount = 1, participantType = ParticipantType.values().first(),
    )

    /**
     * Parts all belong to mission 5. The position argument sets both their order and their name.
     */
    private fun part(id: Long, position: Int) = MissionPart(
        id, 5, position, "Part $position", "", true, 2, Date(), Date(), null, null, 3, null,
    )

    /**
     * Each snippet gets Date(id), so two snippets on one part still carry distinct timestamps.
     */
    private fun snippet(id: Long, partId: Long) = Snippet(id, 5, partId, 0, null, null, null, null, null, Date(id), null)

    @Test
    fun invitedMissionNeedsAgreementAndProfile() {
        val descriptor = MissionDetailTransform.transform(mission(AssignmentStatus.Invited))

        assertFalse(descriptor.isAcceptedMission)
        assertTrue(descriptor.agreementNeedsToBeSigned())
        assertTrue(descriptor.doesRequireProfile())
        assertTrue(descriptor.hasWebParts)
        assertFalse(descriptor.isWebOnly)
        assertEquals(MissionState.New, MissionState.determineForMission(mission(AssignmentStatus.Invited)))
    }

    @Test
    fun partsCountEntriesDraftsAndUploads() {
        val sessions = listOf(
            Session(id = 30, missionableId = 5, missionableType = "mission", partId = 10, finished = false),
            Session(id = 31, missionableId = 5, missionableType = "mission", partId = 11, finished = true, sent = false),
        )
        // Part 11 (position 2) is passed before part 10 (position 1), yet the items come out
        // ordered 10 then 11.
        val items = MissionDetailTransform.transformPart(
            mission(AssignmentStatus.Accepted, acceptedAt = Date()),
            listOf(part(11, 2), part(10, 1)),
            sessions,
            listOf(snippet(1, 10), snippet(2, 10)),
            startedUploadsCount = 1,
        )

        assertEquals(listOf(10L, 11L), items.map { it.id })
        // Part 10's two snippets give it two entries.
        assertEquals(2, items[0].totalEntries)
        // The only draft comes from session 30, the unfinished session on part 10. Session 31 on
        // part 11 is finished, so it is not listed as a draft.
        assertEquals(listOf(Triple(3, 30L, -1L)), items[0].draftEntries)
        assertFalse(items[0].isUploading)
        // With startedUploadsCount 1, only the second part reports uploading.
        assertTrue(items[1].isUploading)
    }
}
