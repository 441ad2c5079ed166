/*
 * Maps the ScooterPlatform schema enum to Kotlin, with UNKNOWN__ catching any raw value not
 * listed.
 */
package com.prirelor.graphql.core.api.type

import com.apollographql.apollo.api.EnumType

enum class ScooterPlatform(
  val rawValue: String
) {
  ANY("ANY"),
  MOBILE("MOBILE"),
  WEB("WEB"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Only the three real values are listed; UNKNOWN__ is left out.
     */
    val type: EnumType = EnumType(
        "ScooterPlatform",
        listOf(
          "ANY",
          "MOBILE",
          "WEB"
        )
    )

    /**
     * Compares exactly and case-sensitively, so "web" gives UNKNOWN__ while "WEB" gives WEB;
     * unmatched input never throws.
     */
    fun safeValueOf(rawValue: String): ScooterPlatform {
      for (enumValue in entries) {
        if (enumValue.rawValue == rawValue) return enumValue
      }
      return ScooterPlatform.UNKNOWN__
    }

    /**
     * Builds a new list on each read and excludes UNKNOWN__.
     */
    val knownEntries: List<ScooterPlatform>
      get() = listOf(
          ScooterPlatform.ANY,
          ScooterPlatform.MOBILE,
          ScooterPlatform.WEB
      )

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<ScooterPlatform> = knownEntries.toTypedArray()
  }
}
