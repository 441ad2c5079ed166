/*
 * Turns reward-type strings into enum constants, falling back to UNKNOWN__ when none of the five
 * named raw values matches. The companion's schema EnumType and its known-entry lists omit that
 * fallback.
 */
package com.prirelor.graphql.core.api.type

import com.apollographql.apollo.api.EnumType

enum class RewardType(val rawValue: String) {
  CARD(rawValue = "CARD"),
  CASH(rawValue = "CASH"),
  GIFT(rawValue = "GIFT"),
  GLORY(rawValue = "GLORY"),
  NONE(rawValue = "NONE"),
  /**
   * Auto-generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "RewardType",
      values = listOf(
        "CARD",
        "CASH",
        "GIFT",
        "GLORY",
        "NONE"
      )
    )

    val knownEntries: List<RewardType>
      get() = listOf(
        CARD,
        CASH,
        GIFT,
        GLORY,
        NONE
      )

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith(expression = "this.knownEntries"))
    fun knownValues(): Array<RewardType> = knownEntries.toTypedArray()

  /**
   * Linear scan of all entries, UNKNOWN__ included, so "GLORY" gives GLORY while "glory" or
   * "POINTS" gives UNKNOWN__.
   */
  fun safeValueOf(rawValue: String): RewardType = RewardType.entries.find { it.rawValue ==
      rawValue } ?: UNKNOWN__
  }
}
