/*
 * Mutable record of one interview: panel and assignment ids, nullable lifecycle dates, status,
 * room and media settings, optional timeslot.
 */
package com.prirelor.core.db.model

import com.prirelor.core.api.model.InterviewStatus
import java.util.Date

data class Interview(
    var id: Long,
    var panelId: Long,
    var assignmentId: Long,
    var completedAt: Date?,
    var createdAt: Date?,
    var scheduledAt: Date?,
    var startedAt: Date?,
    var status: InterviewStatus,
    var roomSid: String?,
    var simulcast: Boolean = false,
    var mediaRegion: String? = null,
    var zoomMeetingUrl: String? = null,
    var timeslot: Timeslot? = null
) {

    /**
     * Both bounds are required, unlike the interview's nullable dates.
     */
    data class Timeslot(
        var startsAt: Date,
        var endsAt: Date
    )
}
