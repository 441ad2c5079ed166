/*
 * Mission categories, each tagged with an integer value, with two ways to derive one: from the
 * kinds of a mission's questions or from a stored integer. Neither lookup throws, and both fall
 * back to TextMission.
 */
package com.prirelor.core.model

import com.prirelor.core.api.model.QuestionKind
import com.prirelor.core.db.model.Question

enum class PartType(val value: Int) {
    NoMissionsCard(-1),
    TextMission(0),
    PhotoMission(1),
    VideoMission(2),
    MixedMediaMission(3);

    companion object {
        fun determineForQuestions(questions: List<Question>): PartType {
            var hasPhoto = false
            var hasVideo = false
            var hasMixed = false

            for (q in questions) {
                when (q.kind) {
                    QuestionKind.MixedMedia -> hasMixed = true
                    QuestionKind.Picture -> hasPhoto = true
                    QuestionKind.Video,
                    QuestionKind.Task,
                    QuestionKind.Remote,
                    QuestionKind.ScreenRecord -> hasVideo = true
                    else -> { }
                }
            }

            // For example, one Picture and one Task question set both flags, giving
            // MixedMediaMission, while an empty list or only other kinds falls through to
            // TextMission.
            if (hasMixed || (hasPhoto && hasVideo)) {
                return MixedMediaMission
            } else if (hasPhoto) return PhotoMission
            else if (hasVideo) return VideoMission

            return TextMission
        }

        /**
         * An unknown value such as 7 gives TextMission, and -1 gives NoMissionsCard.
         */
        fun determineFromValue(value: Int): PartType {
            for (p in values()) {
                if (value == p.value) {
                    return p
                }
            }

            return TextMission
        }
    }
}
