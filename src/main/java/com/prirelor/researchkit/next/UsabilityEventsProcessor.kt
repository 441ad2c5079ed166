package com.prirelor.researchkit.next

import java.util.Date

/**
 * Processing of [InquiryEvent]s. The implementation is expected to instantiate the event
 * and store it in the DB
 */
interface UsabilityEventsProcessor {

    /**
     * Triggered when the participant progresses through a question.
     * @param submissionId event's submission_id.
     * @param occurredAt event's occurred_at
     * @param questionId event's inquiry_question_id.
     */
    fun questionProgress(submissionId: Long, occurredAt: Date, questionId: Long)

    /**
     * Triggered when the participant navigated to a site while answering a question
     * @param submissionId event's submission_id.
     * @param timestamp event's occurred_at
     * @param questionId event's inquiry_question_id.
     * @param url navigating to `url` site.
     * @param title title of the navigated site.
     */
    fun urlNavigation(submissionId: Long, timestamp: Date, questionId: Long, url: String, title: String)

    /**
     * Triggered when the participant clicked on a site.
     * @param submissionId event's submission_id.
     * @param timestamp event's occurred_at
     * @param clickJson click data as JSON.
     */
    fun siteClick(submissionId: Long, timestamp: Date, clickJson: String)

    /**
     * Triggered when the participant started the task of a usability mission.
     * @param submissionId event's submission_id.
     * @param occurredAt event's occurred_at.
     * @param questionId event's inquiry_question_id.
     */
    fun taskStarted(submissionId: Long, occurredAt: Date, questionId: Long)

    /**
     * Triggered when the participant ended the task of a usability mission.
     * @param submissionId event's submission_id.
     * @param occurredAt event's occurred_at.
     * @param questionId event's inquiry_question_id.
     */
    fun taskEnded(submissionId: Long, occurredAt: Date, questionId: Long)

    /**
     * Triggered when the talk out loud questionnaire started.
     * @param submissionId event's submission_id.
     * @param occurredAt event's occurred_at.
     * @param questionId event's inquiry_question_id.
     */
    fun talkOutLoudQuestionStarted(submissionId: Long, occurredAt: Date, questionId: Long)

    /**
     * Triggered when the talk out loud questionnaire ended.
     * @param submissionId event's submission_id.
     * @param occurredAt event's occurred_at.
     * @param questionId event's inquiry_question_id.
     */
    fun talkOutLoudQuestionEnded(submissionId: Long, occurredAt: Date, questionId: Long)

    /**
     * Triggered when the usability mission recording is paused.
     * @param submissionId event's submission_id.
     * @param occurredAt event's occurred_at.
     * @param questionId event's inquiry_question_id.
     */
    fun usabilityMissionPaused(submissionId: Long, occurredAt: Date, questionId: Long)

    /**
     * Triggered when the usability mission recording is resumed.
     * @param submissionId event's submission_id.
     * @param occurredAt event's occurred_at.
     * @param questionId event's inquiry_question_id.
     */
    fun usabilityMissionResumed(submissionId: Long, occurredAt: Date, questionId: Long)

}
