/*
 * Slot types keyed by string; determineType maps a raw string back to its constant.
 */
package com.prirelor.core.api.model

enum class TimeslotType(val type: String) {
    BLOCKED("BLOCKED"), BOOKED("BOOKED"), AVAILABLE("AVAILABLE");

    companion object {

        @JvmStatic
        fun determineType(type: String?): TimeslotType? {
            // Null input and any unmatched string, including other casing such as "booked", fall
            // through to null.
            type?.let {
                if (type == BLOCKED.type) {
                    return BLOCKED
                } else if (type == BOOKED.type) {
                    return BOOKED
                } else if (type == AVAILABLE.type) {
                    return AVAILABLE
                }
            }
            return null
        }
    }
}
