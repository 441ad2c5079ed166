/*
 * Submission states, each keyed by its upper-case string form.
 */
package com.prirelor.core.api.model

enum class SubmissionScoutState(val key: String) {
    Completed("COMPLETED"),
    Abandoned("ABANDONED"),
    Expired("EXPIRED"),
    InProgress("IN_PROGRESS"),
    Paid("PAID"),
    PendingReview("PENDING_REVIEW"),
    Rejected("REJECTED");

    companion object {
        /**
         * An unmatched key throws IllegalStateException naming it, e.g. "Unknown
         * SubmissionScoutState DONE".
         */
        fun findKey(key: String): SubmissionScoutState = values().firstOrNull { it.key == key } ?: throw IllegalStateException("Unknown SubmissionScoutState $key")
    }
}
