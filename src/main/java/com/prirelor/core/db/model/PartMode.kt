/*
 * Converts the upper-case mode strings to constants. Matching is case-sensitive, so "manual" or
 * null gives null.
 */
package com.prirelor.core.db.model

enum class PartMode(val mode: String) {
    Automatic("AUTOMATIC"),
    Manual("MANUAL");

    companion object {
        @JvmStatic
        fun determinePartMode(mode: String?): PartMode? {
            for (it in values()) {
                if (it.mode == mode) {
                    return it
                }
            }
            return null
        }
    }
}
