/*
 * Maps scooter type keys to constants; determineScooterType compares exactly and case-sensitively,
 * so "classic", unknown text or null all return null.
 */
package com.prirelor.core.api.model

enum class ScooterType(val key: String) {
  Classic("CLASSIC"),
  Usability("USABILITY"),
  Intercept("INTERCEPT");

  companion object {
    @JvmStatic
    fun determineScooterType(scooterType: String?): ScooterType? {
      scooterType?.let {
        for (type in values()) {
          if (type.key == scooterType) {
            return type
          }
        }
      }

      return null
    }
  }
}
