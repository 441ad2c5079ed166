/*
 * Maps the GraphQL enum NotificationType to Kotlin constants, each carrying its exact wire string
 * in rawValue. The companion's type lists the fifteen schema names, and knownEntries lists the
 * same fifteen constants. safeValueOf turns an incoming string into a constant, falling back to
 * UNKNOWN__ when no constant matches, where valueOf would throw instead.
 */
package com.prirelor.graphql.core.api.type

import com.apollographql.apollo.api.EnumType

public enum class NotificationType(public val rawValue: String) {
    ASSIGNMENT("ASSIGNMENT"),
    ASSIGNMENT_REMINDER("ASSIGNMENT_REMINDER"),
    COMMENT("COMMENT"),
    INTERVIEW_ADDED("INTERVIEW_ADDED"),
    INTERVIEW_CANCELLED("INTERVIEW_CANCELLED"),
    INTERVIEW_INVITE("INTERVIEW_INVITE"),
    INTERVIEW_RESCHEDULED("INTERVIEW_RESCHEDULED"),
    INTERVIEW_SCHEDULED("INTERVIEW_SCHEDULED"),
    MESSAGE("MESSAGE"),
    PART_ASSIGNMENT("PART_ASSIGNMENT"),
    PART_DUE_REMINDER("PART_DUE_REMINDER"),
    SNIPPET_REMINDER("SNIPPET_REMINDER"),
    SUBMISSION_KNOCKED_OUT("SUBMISSION_KNOCKED_OUT"),
    SUBMISSION_PAID("SUBMISSION_PAID"),
    SUBMISSION_UNPAID("SUBMISSION_UNPAID"),
    /**
     * UNKNOWN__ is the fallback for unmatched strings and is left out of both type and
     * knownEntries.
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    public companion object {
        public val type: EnumType = EnumType("NotificationType",
            listOf("ASSIGNMENT",
            "ASSIGNMENT_REMINDER",
            "COMMENT",
            "INTERVIEW_ADDED",
            "INTERVIEW_CANCELLED",
            "INTERVIEW_INVITE",
            "INTERVIEW_RESCHEDULED",
            "INTERVIEW_SCHEDULED",
            "MESSAGE",
            "PART_ASSIGNMENT",
            "PART_DUE_REMINDER",
            "SNIPPET_REMINDER",
            "SUBMISSION_KNOCKED_OUT",
            "SUBMISSION_PAID",
            "SUBMISSION_UNPAID"))

        /**
         * A getter, so each access builds a new list, in the same order as the names in type.
         */
        public val knownEntries: List<NotificationType>
            get() = listOf(ASSIGNMENT,
                ASSIGNMENT_REMINDER,
                COMMENT,
                INTERVIEW_ADDED,
                INTERVIEW_CANCELLED,
                INTERVIEW_INVITE,
                INTERVIEW_RESCHEDULED,
                INTERVIEW_SCHEDULED,
                MESSAGE,
                PART_ASSIGNMENT,
                PART_DUE_REMINDER,
                SNIPPET_REMINDER,
                SUBMISSION_KNOCKED_OUT,
                SUBMISSION_PAID,
                SUBMISSION_UNPAID)

        @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
        public fun knownValues(): Array<NotificationType> = knownEntries.toTypedArray()

        /**
         * Searches all entries in declaration order, UNKNOWN__ included, comparing
         * case-sensitively. For example, "MESSAGE" gives MESSAGE, while "message" or "NEW_KIND"
         * gives UNKNOWN__. Passing "UNKNOWN__" matches UNKNOWN__ itself.
         */
        public fun safeValueOf(rawValue: String): NotificationType = entries.firstOrNull { it.rawValue == rawValue }
            ?: UNKNOWN__
    }
}
