/*
 * Maps the StimType schema enum to Kotlin, with UNKNOWN__ catching any raw value not listed.
 */
package com.prirelor.graphql.core.api.type

import com.apollographql.apollo.api.EnumType

enum class StimType(
  val rawValue: String
) {
  FIGMA("FIGMA"),
  MEDIA("MEDIA"),
  URL("URL"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Only the three real values are listed; UNKNOWN__ is left out.
     */
    val type: EnumType = EnumType(
        "StimType",
        listOf(
          "FIGMA",
          "MEDIA",
          "URL"
        )
    )

    /**
     * Exact, case-sensitive match, so "url" gives UNKNOWN__ while "URL" gives URL; it never
     * throws.
     */
    fun safeValueOf(rawValue: String): StimType {
      for (enumValue in entries) {
        if (enumValue.rawValue == rawValue) return enumValue
      }
      return StimType.UNKNOWN__
    }

    /**
     * Builds a new list on each read and excludes UNKNOWN__.
     */
    val knownEntries: List<StimType>
      get() = listOf(
          StimType.FIGMA,
          StimType.MEDIA,
          StimType.URL
      )

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<StimType> = knownEntries.toTypedArray()
  }
}
