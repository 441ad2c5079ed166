/*
 * Checks three rules under Robolectric. DateUtils.isToday must accept the current instant and
 * reject both an older instant and null. An Assignment parsed from JSON with Gson must come out of
 * MissionTransform and PartTransform as a mission and a part whose state is read from the
 * assignment's own fields.
 */
package com.prirelor.core

import com.google.gson.Gson
import com.prirelor.core.api.model.Assignment
import com.prirelor.core.api.transforms.MissionTransform
import com.prirelor.core.api.transforms.PartTransform
import com.prirelor.core.db.model.AssignmentStatus
import com.prirelor.core.db.model.Platform
import com.prirelor.core.utils.DateUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

/** Rules the use cases rest on: today's date, the mission's assignment state, the parts' scout state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RulesTest {
    @Test
    fun todayIsTodayOnly() {
        assertTrue(DateUtils.isToday(Date()))
        // 26 hours back is always on an earlier calendar day, even across a 25-hour day, so this
        // assertion holds whatever time of day the test runs.
        assertFalse(DateUtils.isToday(Date(System.currentTimeMillis() - 26L * 3600 * 1000)))
        assertFalse(DateUtils.isToday(null))
    }

    @Test
    fun missionStateComesFromTheAssignment() {
        val json = """{"id": 7, "acceptedAt": "2026-01-01T00:00:00Z", "unreadMessagesCount": 2,
            "mission": {"id": 301, "name": "Diary", "partsCount": 1,
              "parts": [{"id": 3011, "name": "Wake up", "position": 1, "platform": "WEB", "questionIds": [], "questions": []}]},
            "assignmentParts": [{"id": 1, "partId": 3011, "unlocked": true, "daysToComplete": 3}]}"""
        // The pattern matches acceptedAt's shape with a literal Z, so Gson can fill that field as
        // a Date rather than fail on it; the Accepted status is expected from the assignment
        // parsed this way.
        val assignment = Gson().newBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").create()
            .fromJson(json, Assignment::class.java)

        val mission = MissionTransform.transform(assignment)!!
        assertEquals(AssignmentStatus.Accepted, mission.assignmentStatus)
        assertEquals(2, mission.unreadMessagesCount)
        assertTrue(mission.hasWebPart)

        // Part 3011 is expected to take unlocked and daysToComplete 3 from the assignment part
        // with partId 3011, and the WEB string becomes Platform.Web.
        val part = PartTransform.transform(assignment.mission.parts, assignment.assignmentParts, 301).single()
        assertTrue(part.unlocked)
        assertEquals(3, part.daysToComplete)
        assertEquals(Platform.Web, part.platform)
        // An Assignment built without any JSON must transform to null rather than to a mission.
        assertNull(MissionTransform.transform(Assignment()))
    }
}
