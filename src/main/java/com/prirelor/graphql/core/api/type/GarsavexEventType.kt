package com.prirelor.graphql.core.api.type

import com.apollographql.apollo.api.EnumType

/**
 * Garsavex event kinds; each rawValue is the exact schema string sent or received.
 */
enum class GarsavexEventType(val rawValue: String) {
  APPLIED_TO_IDV_MISSION("APPLIED_TO_IDV_MISSION"),
  APPLIED_TO_IDV_MISSION_FROM_POPUP("APPLIED_TO_IDV_MISSION_FROM_POPUP"),
  FINISHED_ID_VERIFICATION("FINISHED_ID_VERIFICATION"),
  IDV_BANNER_DISPLAYED("IDV_BANNER_DISPLAYED"),
  STARTED_ID_VERIFICATION("STARTED_ID_VERIFICATION"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only schema values; UNKNOWN__ is excluded since it exists only client-side.
     */
    val type: EnumType = EnumType(
      name = "GarsavexEventType",
      values = listOf(
        "APPLIED_TO_IDV_MISSION",
        "APPLIED_TO_IDV_MISSION_FROM_POPUP",
        "FINISHED_ID_VERIFICATION",
        "IDV_BANNER_DISPLAYED",
        "STARTED_ID_VERIFICATION"
      )
    )

    /**
     * An array of all the valid enum constants in this enum class.
     */
    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<GarsavexEventType> = knownEntries.toTypedArray()

    /**
     * A list of all the valid enum constants in this enum class.
     */
    val knownEntries: List<GarsavexEventType>
      get() = listOf(
        APPLIED_TO_IDV_MISSION,
        APPLIED_TO_IDV_MISSION_FROM_POPUP,
        FINISHED_ID_VERIFICATION,
        IDV_BANNER_DISPLAYED,
        STARTED_ID_VERIFICATION
      )

    /**
     * Exact string match against rawValue; anything unrecognised becomes UNKNOWN__, which should
     * not be sent back as input.
     */
    fun safeValueOf(rawValue: String): GarsavexEventType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
