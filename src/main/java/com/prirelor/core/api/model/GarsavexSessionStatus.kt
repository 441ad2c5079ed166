/*
 * Session states, each paired with the exact string it maps to; string lookup is case-sensitive.
 */
package com.prirelor.core.api.model

enum class GarsavexSessionStatus(val value: String) {
    ABANDONED("ABANDONED"),
    APPROVED("APPROVED"),
    CREATED("CREATED"),
    DECLINED("DECLINED"),
    EXPIRED("EXPIRED"),
    RESUBMISSION_REQUESTED("RESUBMISSION_REQUESTED"),
    STARTED("STARTED"),
    SUBMITTED("SUBMITTED");

    companion object {
        /**
         * Returns null instead of throwing when no constant's value matches, e.g. "approved" gives
         * null.
         */
        fun fromValue(value: String): GarsavexSessionStatus? {
            return values().firstOrNull { it.value == value }
        }
    }
}
