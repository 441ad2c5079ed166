/*
 * Maps recruit-type strings to enum constants, with UNKNOWN__ absorbing any raw value outside the
 * five named cases. The companion's EnumType, knownEntries and knownValues all cover only those
 * five, while safeValueOf searches every constant.
 */
package com.prirelor.graphql.core.api.type

import com.apollographql.apollo.api.EnumType

enum class RecruitType(val rawValue: String) {
  AUTO_RECRUIT(rawValue = "AUTO_RECRUIT"),
  BRING_YOUR_OWN_SCOUT(rawValue = "BRING_YOUR_OWN_SCOUT"),
  MANUAL_RECRUIT(rawValue = "MANUAL_RECRUIT"),
  PRIVATE_PANEL(rawValue = "PRIVATE_PANEL"),
  TRADITIONAL(rawValue = "TRADITIONAL"),
  /**
   * Auto-generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "RecruitType",
      values = listOf(
        "AUTO_RECRUIT",
        "BRING_YOUR_OWN_SCOUT",
        "MANUAL_RECRUIT",
        "PRIVATE_PANEL",
        "TRADITIONAL"
      )
    )

    /**
     * A getter, so each read builds a fresh list, and UNKNOWN__ is left out.
     */
    val knownEntries: List<RecruitType>
      get() = listOf(
        AUTO_RECRUIT,
        BRING_YOUR_OWN_SCOUT,
        MANUAL_RECRUIT,
        PRIVATE_PANEL,
        TRADITIONAL
      )

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith(expression = "this.knownEntries"))
    fun knownValues(): Array<RecruitType> = knownEntries.toTypedArray()

  /**
   * Exact, case-sensitive match on rawValue: "TRADITIONAL" gives TRADITIONAL, while "traditional"
   * or "HYBRID" gives UNKNOWN__, so it never throws the way valueOf does.
   */
  fun safeValueOf(rawValue: String): RecruitType = RecruitType
      .entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
