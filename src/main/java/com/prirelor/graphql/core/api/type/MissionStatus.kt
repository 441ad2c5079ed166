/*
 * Maps the five mission statuses to raw strings, with UNKNOWN__ as a fallback kept out of the
 * schema values and knownEntries.
 */
package com.prirelor.graphql.core.api.type

import com.apollographql.apollo.api.EnumType

enum class MissionStatus(
  val rawValue: String,
) {
  ARCHIVED("ARCHIVED"),
  CLOSED("CLOSED"),
  DRAFT("DRAFT"),
  LAUNCHED("LAUNCHED"),
  TESTING("TESTING"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {

    val type: EnumType = EnumType(
      name = "MissionStatus",
      values = listOf(ARCHIVED.rawValue, CLOSED.rawValue, DRAFT.rawValue, LAUNCHED.rawValue, TESTING.rawValue)
    )

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<MissionStatus> = knownEntries.
        toTypedArray()

    val knownEntries: List<MissionStatus>
      get() = listOf(ARCHIVED, CLOSED, DRAFT, LAUNCHED, TESTING)

    /**
     * Looks for an exact match over all entries: "LAUNCHED" gives LAUNCHED, while "launched" or
     * "PAUSED" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
