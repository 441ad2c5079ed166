package com.prirelor.core.db.model

/**
 * Each entry pairs with an uppercase string, which is what determineStatus matches against;
 * lookups compare that string exactly, so "launched" finds no entry.
 */
enum class ScooterStatus(val status: String) {
    Draft("DRAFT"),
    Review("REVIEW"),
    Launched("LAUNCHED"),
    Closed("CLOSED"),
    Archived("ARCHIVED"),
    Deleted("DELETED"),
    Testing("TESTING");

    companion object {
        // Maps a raw status string to its entry, or null when none matches
        @JvmStatic
        fun determineStatus(status: String?): ScooterStatus? {
            // Returns null for a null input, an unknown string, or a case mismatch, so callers
            // must handle a missing status.
            return entries.find { it.status == status }
        }
    }
}
