package com.prirelor.graphql.core.public_.type

import com.apollographql.apollo3.api.EnumType

enum class Device(val rawValue: String) {
  ANDROID("ANDROID"),
  IOS("IOS"),
  UNKNOWN("UNKNOWN"),
  WEB("WEB"),
  /**
   * Fallback value for cases when value returned from API could not be resolved to any of known
   * constants.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
        name = "Device",
        values = listOf(
        "ANDROID",
        "IOS",
        "UNKNOWN",
        "WEB"
        )
    )

    /**
     * Linear scan over all constants; any string not matching a rawValue, including an empty one,
     * maps to UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): Device = values().find {
      it.rawValue == rawValue
    } ?: UNKNOWN__

    /**
     * Excludes UNKNOWN__, which is client-only and absent from the schema enum list above.
     */
    fun knownValues(): Array<Device> = arrayOf(
        ANDROID,
        IOS,
        UNKNOWN,
        WEB
    )
  }
}
