/*
 * Lists event kinds, each with its string key.
 */
package com.prirelor.core.db.model

enum class InquiryEventType(val key: String) {
    Navigation("NAVIGATION"),
    Click("CLICK"),
    QuestionProgress("QUESTION_PROGRESS"),
    TaskStarted("TASK_STARTED"),
    TaskEnded("TASK_ENDED"),
    TalkOutLoudQuestionStarted("TALK_OUT_LOUD_STARTED"),
    TalkOutLoudQuestionEnded("TALK_OUT_LOUD_ENDED"),
    UsabilityMissionPaused("SCOUT_PAUSED"),
    UsabilityMissionResumed("SCOUT_RESUMED");

    companion object {
        /**
         * Exact, case-sensitive key match; an unknown key throws NoSuchElementException.
         */
        fun toInquiryEventType(str: String) =
            values().first { it.key == str }
    }
}
