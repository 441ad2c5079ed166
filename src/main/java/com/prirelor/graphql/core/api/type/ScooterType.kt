/*
 * Maps the ScooterType schema enum to Kotlin, with UNKNOWN__ catching any raw value not listed.
 */
package com.prirelor.graphql.core.api.type

import com.apollographql.apollo.api.EnumType

enum class ScooterType(
  val rawValue: String
) {
  CLASSIC("CLASSIC"),
  INTERCEPT("INTERCEPT"),
  USABILITY("USABILITY"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Only the three real values are listed; UNKNOWN__ is left out.
     */
    val type: EnumType = EnumType(
        "ScooterType",
        listOf(
          "CLASSIC",
          "INTERCEPT",
          "USABILITY"
        )
    )

    /**
     * Compares exactly and case-sensitively, so "classic" gives UNKNOWN__ while "CLASSIC" gives
     * CLASSIC; unmatched input never throws.
     */
    fun safeValueOf(rawValue: String): ScooterType {
      for (enumValue in entries) {
        if (enumValue.rawValue == rawValue) return enumValue
      }
      return ScooterType.UNKNOWN__
    }

    /**
     * Builds a new list on each read and excludes UNKNOWN__.
     */
    val knownEntries: List<ScooterType>
      get() = listOf(
          ScooterType.CLASSIC,
          ScooterType.INTERCEPT,
          ScooterType.USABILITY
      )

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<ScooterType> = knownEntries.toTypedArray()
  }
}
