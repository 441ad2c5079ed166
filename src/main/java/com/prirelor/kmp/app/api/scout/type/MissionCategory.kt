package com.prirelor.kmp.app.api.scout.type

import com.apollographql.apollo.api.EnumType

/**
 * The MissionCategory object represents the different types of missions.
 */
public enum class MissionCategory(
  public val rawValue: String
) {
  DIARY("DIARY"),
  INTERCEPT("INTERCEPT"),
  LIVE("LIVE"),
  MEDIA_SURVEY("MEDIA_SURVEY"),
  USABILITY("USABILITY"),
  /**
   * Do not use this value directly.
   */
  UNKNOWN__("UNKNOWN__"),
  /**
   * UNKNOWN__ absorbs values the server adds later so decoding does not fail.
   */
  ;

  public companion object {
    /**
     * This is a defacto notnullable "safe" version of [valueOf].
     */
    public fun safeValueOf(rawValue: String): MissionCategory = entries.firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__

    @Deprecated(message = "Use knownEntries instead", replaceWith =
        ReplaceWith(expression = "this.knownEntries"))
    public fun knownValues(): Array<MissionCategory> = knownEntries.toTypedArray()

    /**
     * Excludes UNKNOWN__; a new list is built on each access.
     */
    public val knownEntries: List<MissionCategory>
      get() = listOf(
        DIARY,
        INTERCEPT,
        LIVE,
        MEDIA_SURVEY,
        USABILITY,
      )

    /**
     * Server-side names only; UNKNOWN__ is omitted because it is client-only.
     */
    public val type: EnumType = EnumType("MissionCategory", listOf(
      "DIARY", "INTERCEPT", "LIVE", "MEDIA_SURVEY", "USABILITY"))
  }
}
