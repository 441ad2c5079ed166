/*
 * Converts timeline event names between schema strings and Kotlin constants, where each rawValue
 * equals its constant's name. The type descriptor and knownEntries exclude UNKNOWN__. safeValueOf
 * maps an incoming string to a constant and falls back to UNKNOWN__ rather than throwing.
 */
package com.prirelor.graphql.core.api.type

import com.apollographql.apollo.api.EnumType

enum class TimelineEventType(val rawValue: String) {
  /**
   * type and knownEntries list these names separately, so a constant added here stays missing from
   * both until it is added there too.
   */
  BOARD_SHARE_START("BOARD_SHARE_START"),
  BOARD_SHARE_STOP("BOARD_SHARE_STOP"),
  CLIP_ADDED("CLIP_ADDED"),
  PARTICIPANT_JOIN("PARTICIPANT_JOIN"),
  PARTICIPANT_LEAVE("PARTICIPANT_LEAVE"),
  SCREEN_SHARE_START("SCREEN_SHARE_START"),
  SCREEN_SHARE_STOP("SCREEN_SHARE_STOP"),
  TRACK_AUDIO_ADDED("TRACK_AUDIO_ADDED"),
  TRACK_VIDEO_ADDED("TRACK_VIDEO_ADDED"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Schema descriptor naming the enum and its nine known values, without UNKNOWN__.
     */
    val type: EnumType = EnumType(
      name = "TimelineEventType",
      values = listOf(
        "BOARD_SHARE_START",
        "BOARD_SHARE_STOP",
        "CLIP_ADDED",
        "PARTICIPANT_JOIN",
        "PARTICIPANT_LEAVE",
        "SCREEN_SHARE_START",
        "SCREEN_SHARE_STOP",
        "TRACK_AUDIO_ADDED",
        "TRACK_VIDEO_ADDED"
      )
    )

    /**
     * An array of all the valid enum constants in this enum class.
     */
    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<TimelineEventType> = knownEntries.toTypedArray()

    /**
     * A list of all the valid enum constants in this enum class.
     */
    val knownEntries: List<TimelineEventType>
      get() = listOf(
        BOARD_SHARE_START,
        BOARD_SHARE_STOP,
        CLIP_ADDED,
        PARTICIPANT_JOIN,
        PARTICIPANT_LEAVE,
        SCREEN_SHARE_START,
        SCREEN_SHARE_STOP,
        TRACK_AUDIO_ADDED,
        TRACK_VIDEO_ADDED
      )

    /**
     * Searches entries, which includes UNKNOWN__, with an exact, case-sensitive match, so
     * "clip_added" yields UNKNOWN__ rather than CLIP_ADDED.
     */
    fun safeValueOf(rawValue: String): TimelineEventType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
