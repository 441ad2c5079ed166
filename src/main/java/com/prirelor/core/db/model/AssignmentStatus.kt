/*
 * Maps lowercase status strings to assignment states.
 */
package com.prirelor.core.db.model

import kotlin.jvm.JvmStatic

enum class AssignmentStatus(val status: String) {
    Accepted("accepted"),
    Closed("closed"),
    Completed("completed"),
    Invited("invited"),
    Rejected("rejected"),
    Uninvited("uninvited");

    companion object {
        /**
         * Exact, case-sensitive match on status; null, unknown or "Accepted"-style input returns
         * null.
         */
        @JvmStatic
        fun determineStatus(status: String?): AssignmentStatus? {
            return values().firstOrNull { it.status == status }
        }
    }
}
