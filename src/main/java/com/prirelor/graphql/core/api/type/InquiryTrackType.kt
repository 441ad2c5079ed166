/*
 * Maps the five inquiry track kinds to raw strings, with UNKNOWN__ as the fallback, kept out of
 * the schema values and knownEntries.
 */
package com.prirelor.graphql.core.api.type

import com.apollographql.apollo.api.EnumType

enum class InquiryTrackType(
  val rawValue: String,
) {
  AUDIO("AUDIO"),
  AUDIO_SCREEN("AUDIO_SCREEN"),
  AUDIO_VIDEO("AUDIO_VIDEO"),
  SCREEN("SCREEN"),
  VIDEO("VIDEO"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {

    val type: EnumType = EnumType(
      name = "InquiryTrackType",
      values = listOf(AUDIO.rawValue,
          AUDIO_SCREEN.rawValue,
          AUDIO_VIDEO.rawValue,
          SCREEN.rawValue,
          VIDEO.rawValue)
    )

    /**
     * Returns knownEntries copied into an array.
     */
    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<InquiryTrackType> = knownEntries.
        toTypedArray()

    val knownEntries: List<InquiryTrackType>
      get() = listOf(AUDIO,
          AUDIO_SCREEN,
          AUDIO_VIDEO,
          SCREEN,
          VIDEO)

    /**
     * Looks for an exact, case-sensitive match over all entries: "AUDIO" gives AUDIO, and anything
     * unmatched, such as "audio", gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
