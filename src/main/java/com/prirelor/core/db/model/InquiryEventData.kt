/*
 * Holds an inquiry event's payload as one flat record of nullable fields. Each factory fills only
 * the fields its event kind uses and leaves the others null, so readers must check the event type
 * before relying on a field.
 */
package com.prirelor.core.db.model

data class InquiryEventData(
    var questionId: Long? = null,
    var url: String? = null,
    var pageTitle: String? = null,
    var clickData: String? = null
) {
    companion object {
        fun createQuestionProgress(questionId: Long) = InquiryEventData(
            questionId = questionId
        )

        fun createNavigation(questionId: Long, url: String, pageTitle: String) = InquiryEventData(
            questionId = questionId,
            url = url,
            pageTitle = pageTitle
        )

        /**
         * The only factory that leaves questionId null; clickData keeps the given string exactly
         * as passed.
         */
        fun createClick(data: String) = InquiryEventData(
            clickData = data
        )

        /**
         * This and the four factories after it all produce a payload holding just questionId.
         */
        fun createTaskStarted(questionId: Long) = InquiryEventData(
            questionId = questionId
        )

        fun createTaskEnded(questionId: Long) = InquiryEventData(
            questionId = questionId
        )

        fun createTalkOutLoudQuestionStarted(questionId: Long) = InquiryEventData(
            questionId = questionId
        )

        fun createTalkOutLoudQuestionEnded(questionId: Long) = InquiryEventData(
            questionId = questionId
        )

        fun createUsabilityMissionPaused(questionId: Long) = InquiryEventData(
            questionId = questionId
        )

        fun createUsabilityMissionResumed(questionId: Long) = InquiryEventData(
            questionId = questionId
        )
    }
}
