package com.prirelor.graphql.core.publicApi.type

import com.apollographql.apollo.api.EnumType

/**
 * rawValue matches the schema's enum value names exactly.
 */
public enum class Device(
  public val rawValue: String,
) {
  ANDROID(rawValue = "ANDROID"),

  IOS(rawValue = "IOS"),

  /**
   * UNKNOWN is a real schema value, separate from UNKNOWN__, which marks values this code does not
   * know.
   */
  UNKNOWN(rawValue = "UNKNOWN"),

  WEB(rawValue = "WEB"),

  /**
   * An enum value that is unknown. This can happen if the backend adds a new value, and you are
   * still running old code.
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  public companion object {
    /**
     * The schema value list leaves out UNKNOWN__.
     */
    public val type: EnumType = EnumType("Device", listOf("ANDROID", "IOS", "UNKNOWN", "WEB"))

    public val knownEntries: List<Device>
        get() = listOf(ANDROID, IOS, UNKNOWN, WEB)

    @Deprecated(message = "Use knownEntries instead", replaceWith =
        ReplaceWith(expression = "this.knownEntries", imports = []))
    public fun knownValues(): Array<Device> = knownEntries.toTypedArray()

    /**
     * Any string not matched, including UNKNOWN__ itself, maps to UNKNOWN__ rather than throwing.
     */
    public fun safeValueOf(rawValue: String): Device = entries.firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
