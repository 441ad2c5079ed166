package com.prirelor.graphql.core.api.type

import com.apollographql.apollo.api.EnumType

/**
 * Session states from the server; new server states decode as UNKNOWN__ rather than failing.
 */
enum class GarsavexSessionStatus(val rawValue: String) {
  ABANDONED("ABANDONED"),
  APPROVED("APPROVED"),
  CREATED("CREATED"),
  DECLINED("DECLINED"),
  EXPIRED("EXPIRED"),
  RESUBMISSION_REQUESTED("RESUBMISSION_REQUESTED"),
  STARTED("STARTED"),
  SUBMITTED("SUBMITTED"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Schema item list; keep it in step with the constants above, without UNKNOWN__.
     */
    val type: EnumType = EnumType(
      name = "GarsavexSessionStatus",
      values = listOf(
        "ABANDONED",
        "APPROVED",
        "CREATED",
        "DECLINED",
        "EXPIRED",
        "RESUBMISSION_REQUESTED",
        "STARTED",
        "SUBMITTED"
      )
    )

    /**
     * An array of all the valid enum constants in this enum class.
     */
    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<GarsavexSessionStatus> = knownEntries.toTypedArray()

    /**
     * A list of all the valid enum constants in this enum class.
     */
    val knownEntries: List<GarsavexSessionStatus>
      get() = listOf(
        ABANDONED,
        APPROVED,
        CREATED,
        DECLINED,
        EXPIRED,
        RESUBMISSION_REQUESTED,
        STARTED,
        SUBMITTED
      )

    /**
     * Case-sensitive lookup by rawValue, falling back to UNKNOWN__ for any other string.
     */
    fun safeValueOf(rawValue: String): GarsavexSessionStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
