package com.prirelor.graphql.core.api.type

import com.apollographql.apollo.api.EnumType

enum class Device(val rawValue: String) {
  ANDROID(rawValue = "ANDROID"),

  IOS(rawValue = "IOS"),

  UNKNOWN(rawValue = "UNKNOWN"),

  WEB(rawValue = "WEB"),

  /**
   * The distinct unknown constant covers cases in which the schema of this statically compiled
   * application evolved, adding new enumeration cases.
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    /**
     * Lists only the schema's values; UNKNOWN__ is client-side and never sent to the server.
     */
    val type: EnumType = EnumType(
      "Device", listOf(
        "ANDROID", "IOS", "UNKNOWN",
        "WEB"
      )
    )

    /**
     * Excludes UNKNOWN__, unlike entries, so callers see only values the schema defines.
     */
    val knownEntries: List<Device>
      get() = listOf(ANDROID, IOS, UNKNOWN, WEB)

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    fun knownValues(): Array<Device> = knownEntries.toTypedArray()

    /** Get a value from a raw string. */
    fun safeValueOf(rawValue: String): Device = entries.find {
        it.rawValue == rawValue
      } ?: UNKNOWN__
  }
}
