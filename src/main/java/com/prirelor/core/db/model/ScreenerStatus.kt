/*
 * Maps lowercase status strings to ScreenerStatus constants through determineStatus.
 */
package com.prirelor.core.db.model

enum class ScreenerStatus(val status: String) {
    Draft("draft"),
    Review("review"),
    Launched("launched"),
    Closed("closed"),
    Archived("archived"),
    Testing("testing");

    companion object {
        @JvmStatic
        fun determineStatus(status: String?): ScreenerStatus? {
            // Null needs no separate check here: it matches no status and falls through to null,
            // as does "Draft".
            for (screenerStatus in ScreenerStatus.values()) {
                if (screenerStatus.status == status) {
                    return screenerStatus
                }
            }
            return null
        }
    }
}
