/*
 * Turns usability-mission callbacks into InquiryEvent rows. Each override builds one event with
 * the matching InquiryEvent factory and passes it to a single private writer, which stores it
 * through the injected DAO and logs it. Navigation events are the only ones filtered first: they
 * are dropped when the url starts with an excluded prefix. Nothing is buffered between calls, so
 * calls made from one thread reach the DAO in call order.
 */
package com.prirelor.researchkit.next

import com.prirelor.core.db.InquiryEventDao
import com.prirelor.core.db.model.InquiryEvent
import com.prirelor.core.db.model.InquiryEvent.Companion.createClick
import com.prirelor.core.db.model.InquiryEvent.Companion.createNavigation
import com.prirelor.core.db.model.InquiryEvent.Companion.createQuestionProgress
import com.prirelor.core.db.model.InquiryEvent.Companion.createTalkOutLoudQuestionEnded
import com.prirelor.core.db.model.InquiryEvent.Companion.createTalkOutLoudQuestionStarted
import com.prirelor.core.db.model.InquiryEvent.Companion.createTaskEnded
import com.prirelor.core.db.model.InquiryEvent.Companion.createTaskStarted
import com.prirelor.core.db.model.InquiryEvent.Companion.createUsabilityMissionPaused
import com.prirelor.core.db.model.InquiryEvent.Companion.createUsabilityMissionResumed
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * Implementation of events processing
 * @param eventDao DB operations for inquiry events.
 */
@Singleton
class UsabilityEventsProcessorImpl @Inject constructor(private val eventDao: InquiryEventDao) : UsabilityEventsProcessor {

    override fun questionProgress(submissionId: Long, occurredAt: Date, questionId: Long) {
        addToDB(createQuestionProgress(submissionId, occurredAt, questionId))
    }

    /**
     * For excluded urls this returns before any DAO call; for example, url "about:blank" matches
     * prefix "about" and no row is written. Any other url, including an empty one, is stored with
     * its page title.
     */
    override fun urlNavigation(submissionId: Long, occurredAt: Date, questionId: Long, url: String, pageTitle: String) {
        // If the scheme is on our list, don't add it to the DB
        if (shouldUrlBeExcluded(url)) {
            return
        }
        addToDB(createNavigation(submissionId, occurredAt, questionId, url, pageTitle))
    }

    override fun siteClick(submissionId: Long, occurredAt: Date, @Suppress("LocalVariableName") json: String) {
        addToDB(createClick(submissionId, occurredAt, json))
    }

    override fun taskStarted(submissionId: Long, occurredAt: Date, questionId: Long) {
        addToDB(createTaskStarted(submissionId, occurredAt, questionId))
    }

    override fun taskEnded(submissionId: Long, occurredAt: Date, questionId: Long) {
        addToDB(createTaskEnded(submissionId, occurredAt, questionId))
    }

    override fun talkOutLoudQuestionStarted(submissionId: Long, occurredAt: Date, questionId: Long) {
        addToDB(createTalkOutLoudQuestionStarted(submissionId, occurredAt, questionId))
    }

    override fun talkOutLoudQuestionEnded(submissionId: Long, occurredAt: Date, questionId: Long) {
        addToDB(createTalkOutLoudQuestionEnded(submissionId, occurredAt, questionId))
    }

    override fun usabilityMissionPaused(submissionId: Long, occurredAt: Date, questionId: Long) {
        addToDB(createUsabilityMissionPaused(submissionId, occurredAt, questionId))
    }

    override fun usabilityMissionResumed(submissionId: Long, occurredAt: Date, questionId: Long) {
        addToDB(createUsabilityMissionResumed(submissionId, occurredAt, questionId))
    }

    /**
     * Every public method ends here. The write runs synchronously on the caller's thread, and the
     * debug log follows only once insertOrUpdate returns, so an insert that throws is not logged.
     */
    private fun addToDB(event: InquiryEvent) {
        eventDao.insertOrUpdate(event)
        Timber.d("InquiryEvents - added: $event")
    }

    companion object {

        /* Schemes that are not tracked during a usability mission.
        * about:blank and about: pages are kept out of the inquiryEvents table.
        **/
        private val EXCLUDED_URL_SCHEMES = listOf("about")
    }

    /**
     * Scans the excluded prefixes in order and returns true at the first one the url starts with.
     * The comparison is case-sensitive, and false means the url is tracked.
     */
    private fun shouldUrlBeExcluded(url: String): Boolean {
        for (scheme in EXCLUDED_URL_SCHEMES) {
            if (url.startsWith(scheme)) {
                return true
            }
        }
        return false
    }
}
