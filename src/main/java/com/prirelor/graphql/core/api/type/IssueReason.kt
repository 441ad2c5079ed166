/*
 * Maps the twenty issue reasons between Kotlin constants and raw strings, with UNKNOWN__ standing
 * for any string the enum does not list. The schema type and knownEntries hold the same twenty
 * reasons in the same order, and neither includes UNKNOWN__, so a reason added to the enum has to
 * be added to both lists to keep them in step.
 */
package com.prirelor.graphql.core.api.type

import com.apollographql.apollo.api.EnumType

enum class IssueReason(
  val rawValue: String,
) {
  AI_USAGE("AI_USAGE"),
  ASKED_FOR_PII("ASKED_FOR_PII"),
  DISHONEST("DISHONEST"),
  DUPLICATE_ACCOUNT("DUPLICATE_ACCOUNT"),
  EXCESSIVE_DISTRACTIONS("EXCESSIVE_DISTRACTIONS"),
  IDENTITY_EXCLUSIVE("IDENTITY_EXCLUSIVE"),
  IGNORED_INSTRUCTIONS("IGNORED_INSTRUCTIONS"),
  INAPPROPRIATE("INAPPROPRIATE"),
  INAPPROPRIATE_QUESTION("INAPPROPRIATE_QUESTION"),
  INCOMPLETE("INCOMPLETE"),
  LOW_EFFORT("LOW_EFFORT"),
  LOW_QUALITY("LOW_QUALITY"),
  NO_SHOW("NO_SHOW"),
  OFF_TOPIC("OFF_TOPIC"),
  /**
   * OTHER is a real schema value, unlike UNKNOWN__, so it is returned only when the raw string is
   * exactly "OTHER".
   */
  OTHER("OTHER"),
  PARTICIPANT_TECHNICAL("PARTICIPANT_TECHNICAL"),
  PLATFORM_TECHNICAL("PLATFORM_TECHNICAL"),
  SOLICITED_OUTSIDE_PRIRELOR("SOLICITED_OUTSIDE_PRIRELOR"),
  UNABLE_TO_JOIN("UNABLE_TO_JOIN"),
  UNPREPARED("UNPREPARED"),
  /**
   * Left out of the schema values and knownEntries; safeValueOf returns it for unmatched input.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {

    val type: EnumType = EnumType(
      name = "IssueReason",
      values = listOf(AI_USAGE.rawValue,
          ASKED_FOR_PII.rawValue,
          DISHONEST.rawValue,
          DUPLICATE_ACCOUNT.rawValue,
          EXCESSIVE_DISTRACTIONS.rawValue,
          IDENTITY_EXCLUSIVE.rawValue,
          IGNORED_INSTRUCTIONS.rawValue,
          INAPPROPRIATE.rawValue,
          INAPPROPRIATE_QUESTION.rawValue,
          INCOMPLETE.rawValue,
          LOW_EFFORT.rawValue,
          LOW_QUALITY.rawValue,
          NO_SHOW.rawValue,
          OFF_TOPIC.rawValue,
          OTHER.rawValue,
          PARTICIPANT_TECHNICAL.rawValue,
          PLATFORM_TECHNICAL.rawValue,
          SOLICITED_OUTSIDE_PRIRELOR.rawValue,
          UNABLE_TO_JOIN.rawValue,
          UNPREPARED.rawValue)
    )

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<IssueReason> = knownEntries.
        toTypedArray()

    /**
     * Recomputed on each read, so each caller gets a fresh list.
     */
    val knownEntries: List<IssueReason>
      get() = listOf(AI_USAGE,
          ASKED_FOR_PII,
          DISHONEST,
          DUPLICATE_ACCOUNT,
          EXCESSIVE_DISTRACTIONS,
          IDENTITY_EXCLUSIVE,
          IGNORED_INSTRUCTIONS,
          INAPPROPRIATE,
          INAPPROPRIATE_QUESTION,
          INCOMPLETE,
          LOW_EFFORT,
          LOW_QUALITY,
          NO_SHOW,
          OFF_TOPIC,
          OTHER,
          PARTICIPANT_TECHNICAL,
          PLATFORM_TECHNICAL,
          SOLICITED_OUTSIDE_PRIRELOR,
          UNABLE_TO_JOIN,
          UNPREPARED)

    /**
     * Runs a linear, case-sensitive search over entries: "NO_SHOW" gives NO_SHOW, while "no_show"
     * gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
