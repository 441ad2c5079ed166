/*
 * Maps stored scooter-type strings to enum constants; determineScooterType returns the constant
 * whose key exactly matches the input.
 */
package com.prirelor.core.db.model

/**
 * ScooterType represents the various type of scooters.
 */
enum class ScooterType(val key: String) {
    Classic("CLASSIC"),
    Usability("USABILITY"),
    Intercept("INTERCEPT");

    companion object {
        @JvmStatic
        fun determineScooterType(scooterType: String?): ScooterType? {
            // A null input skips the scan, and an unknown or differently cased string such as
            // "classic" also yields null.
            if (scooterType != null) {
                for (type in ScooterType.values()) {
                    if (type.key == scooterType) {
                        return type
                    }
                }
            }
            return null
        }
    }
}
