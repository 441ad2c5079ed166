/*
 * Maps a stored status string to its enum constant by exact, case-sensitive match. determineStatus
 * returns null for null or unknown text.
 */
package com.prirelor.core.db.model

enum class MissionStatus(val status: String) {
    Draft("draft"),
    Launched("launched"),
    Closed("closed"),
    Deleted("deleted"),
    Archived("archived"),
    Testing("testing");

    companion object {
        @JvmStatic
        fun determineStatus(status: String?): MissionStatus? {
            for (it in values()) {
                if (it.status == status) {
                    return it
                }
            }
            return null
        }
    }
}
