/*
 * Represents one timestamped event tied to a submission, pairing an InquiryEventType with an
 * InquiryEventData payload. Each companion factory sets the type and builds its payload through
 * the InquiryEventData factory of the same name, so the type and the filled payload fields always
 * agree. Events built through a factory keep the default id of 0; the caller passes occurredAt
 * explicitly instead of relying on the constructor default.
 */
package com.prirelor.core.db.model

import java.util.Date

/**
 * id defaults to 0 and occurredAt to the moment of construction; submissionId may be null here,
 * although every factory below requires one.
 */
data class InquiryEvent(
    var id: Long = 0,
    val submissionId: Long? = null,
    var occurredAt: Date = Date(),
    var inquiryEventType: InquiryEventType,
    var data: InquiryEventData
) {
    companion object {
        /**
         * The payload holds only questionId; url, pageTitle and clickData stay null.
         */
        fun createQuestionProgress(submissionId: Long, occurredAt: Date, questionId: Long) = InquiryEvent(
            submissionId = submissionId,
            occurredAt = occurredAt,
            inquiryEventType = InquiryEventType.QuestionProgress,
            data = InquiryEventData.createQuestionProgress(questionId)
        )

        /**
         * The only factory whose payload carries url and pageTitle, alongside the questionId they
         * relate to.
         */
        fun createNavigation(submissionId: Long, occurredAt: Date, questionId: Long, url: String, pageTitle: String) = InquiryEvent(
            submissionId = submissionId,
            occurredAt = occurredAt,
            inquiryEventType = InquiryEventType.Navigation,
            data = InquiryEventData.createNavigation(questionId, url, pageTitle)
        )

        /**
         * The only factory with no questionId; the payload carries just the clickData string,
         * passed through unchanged.
         */
        fun createClick(submissionId: Long, occurredAt: Date, clickData: String) = InquiryEvent(
            submissionId = submissionId,
            occurredAt = occurredAt,
            inquiryEventType = InquiryEventType.Click,
            data = InquiryEventData.createClick(clickData)
        )

        /**
         * TaskStarted and TaskEnded build identical payloads, so the event type alone tells a
         * start from an end for the same questionId.
         */
        fun createTaskStarted(submissionId: Long, occurredAt: Date, questionId: Long) = InquiryEvent(
            submissionId = submissionId,
            occurredAt = occurredAt,
            inquiryEventType = InquiryEventType.TaskStarted,
            data = InquiryEventData.createTaskStarted(questionId)
        )

        fun createTaskEnded(submissionId: Long, occurredAt: Date, questionId: Long) = InquiryEvent(
            submissionId = submissionId,
            occurredAt = occurredAt,
            inquiryEventType = InquiryEventType.TaskEnded,
            data = InquiryEventData.createTaskEnded(questionId)
        )

        /**
         * Same payload shape as the task events; the type's key is TALK_OUT_LOUD_STARTED.
         */
        fun createTalkOutLoudQuestionStarted(submissionId: Long, occurredAt: Date, questionId: Long) = InquiryEvent(
            submissionId = submissionId,
            occurredAt = occurredAt,
            inquiryEventType = InquiryEventType.TalkOutLoudQuestionStarted,
            data = InquiryEventData.createTalkOutLoudQuestionStarted(questionId)
        )

        fun createTalkOutLoudQuestionEnded(submissionId: Long, occurredAt: Date, questionId: Long) = InquiryEvent(
            submissionId = submissionId,
            occurredAt = occurredAt,
            inquiryEventType = InquiryEventType.TalkOutLoudQuestionEnded,
            data = InquiryEventData.createTalkOutLoudQuestionEnded(questionId)
        )

        /**
         * Stored with the type key SCOUT_PAUSED, and the resume factory below uses SCOUT_RESUMED.
         */
        fun createUsabilityMissionPaused(submissionId: Long, occurredAt: Date, questionId: Long) = InquiryEvent(
            submissionId = submissionId,
            occurredAt = occurredAt,
            inquiryEventType = InquiryEventType.UsabilityMissionPaused,
            data = InquiryEventData.createUsabilityMissionPaused(questionId)
        )

        fun createUsabilityMissionResumed(submissionId: Long, occurredAt: Date, questionId: Long) = InquiryEvent(
            submissionId = submissionId,
            occurredAt = occurredAt,
            inquiryEventType = InquiryEventType.UsabilityMissionResumed,
            data = InquiryEventData.createUsabilityMissionResumed(questionId)
        )
    }
}
