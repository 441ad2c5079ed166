/*
 * Sends the stored inquiry events for a session's submission, and deletes them locally only after
 * the send succeeds. Sessions without a submission id are skipped.
 */
package com.prirelor.core.uploader

import com.prirelor.core.api.calls.CreateInquiryEvents
import com.prirelor.core.db.InquiryEventDao
import com.prirelor.core.db.SessionDao
import javax.inject.Inject

class SendInquiryTrackEventsUseCase @Inject constructor(
    private val sessionDao: SessionDao,
    private val eventsDao: InquiryEventDao,
    private val createInquiryEvents: CreateInquiryEvents
) {
    fun send(sessionId: Long) {
        val session = sessionDao.getSession(sessionId)
        // Without a submission id nothing is sent and no events are deleted.
        val submissionId = session.submissionId() ?: return
        val events = eventsDao.getAllForSubmission(submissionId)
        // blockingGet returns the error, if any, instead of throwing it
        createInquiryEvents.execute(events).blockingGet()?.let { throw it }
        // Only the events that were sent are deleted, so events stored during the send stay for a
        // later call.
        eventsDao.deleteAll(events)
    }
}
