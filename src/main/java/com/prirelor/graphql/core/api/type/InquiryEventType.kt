/*
 * Maps the inquiry event types between Kotlin constants and their raw strings, with UNKNOWN__
 * catching any string not listed. The schema type and knownEntries list the same fourteen values
 * and leave out UNKNOWN__, while safeValueOf reads a raw string back into a constant.
 */
package com.prirelor.graphql.core.api.type

import com.apollographql.apollo.api.EnumType

enum class InquiryEventType(
  val rawValue: String,
) {
  CLICK("CLICK"),
  FIGMA("FIGMA"),
  FOLLOW_UP_ENDED("FOLLOW_UP_ENDED"),
  FOLLOW_UP_STARTED("FOLLOW_UP_STARTED"),
  NAVIGATION("NAVIGATION"),
  QUESTION_PROGRESS("QUESTION_PROGRESS"),
  REMEDIATION_ENDED("REMEDIATION_ENDED"),
  REMEDIATION_STARTED("REMEDIATION_STARTED"),
  SCOUT_PAUSED("SCOUT_PAUSED"),
  SCOUT_RESUMED("SCOUT_RESUMED"),
  TALK_OUT_LOUD_ENDED("TALK_OUT_LOUD_ENDED"),
  TALK_OUT_LOUD_STARTED("TALK_OUT_LOUD_STARTED"),
  TASK_ENDED("TASK_ENDED"),
  TASK_STARTED("TASK_STARTED"),
  /**
   * Fallback only: it is not among the schema values or knownEntries.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {

    val type: EnumType = EnumType(
      name = "InquiryEventType",
      values = listOf(CLICK.rawValue,
          FIGMA.rawValue,
          FOLLOW_UP_ENDED.rawValue,
          FOLLOW_UP_STARTED.rawValue,
          NAVIGATION.rawValue,
          QUESTION_PROGRESS.rawValue,
          REMEDIATION_ENDED.rawValue,
          REMEDIATION_STARTED.rawValue,
          SCOUT_PAUSED.rawValue,
          SCOUT_RESUMED.rawValue,
          TALK_OUT_LOUD_ENDED.rawValue,
          TALK_OUT_LOUD_STARTED.rawValue,
          TASK_ENDED.rawValue,
          TASK_STARTED.rawValue)
    )

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<InquiryEventType> = knownEntries.
        toTypedArray()

    /**
     * The getter builds a new list on each read.
     */
    val knownEntries: List<InquiryEventType>
      get() = listOf(CLICK,
          FIGMA,
          FOLLOW_UP_ENDED,
          FOLLOW_UP_STARTED,
          NAVIGATION,
          QUESTION_PROGRESS,
          REMEDIATION_ENDED,
          REMEDIATION_STARTED,
          SCOUT_PAUSED,
          SCOUT_RESUMED,
          TALK_OUT_LOUD_ENDED,
          TALK_OUT_LOUD_STARTED,
          TASK_ENDED,
          TASK_STARTED)

    /**
     * Searches all entries, UNKNOWN__ included, for an exact, case-sensitive match: "CLICK" gives
     * CLICK, while "click" or "HOVER" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
