/*
 * Maps platform strings to constants; findPlatform returns the exact match, so "NULL" gives the
 * Null constant while unmatched text gives null.
 */
package com.prirelor.core.api.model

enum class ScooterPlatform(val platform: String) {
  Any("ANY"),
  Mobile("MOBILE"),
  Web("WEB"),
  Unknown("UNKNOWN"),
  Null("NULL");

  companion object {

    fun findPlatform(platform: String): ScooterPlatform? {
      for (type in values()) {
        if (type.platform == platform) {
          return type
        }
      }

      return null
    }
  }
}
