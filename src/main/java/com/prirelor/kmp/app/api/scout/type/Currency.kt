/*
 * Holds the currencies as enum constants keyed by raw string; safeValueOf turns any unmatched
 * string into UNKNOWN__, so reading a value never throws.
 */
package com.prirelor.kmp.app.api.scout.type

import com.apollographql.apollo.api.EnumType

public enum class Currency(
  public val rawValue: String
) {
  GBP("GBP"),
  USD("USD"),
  /**
   * Do not use this value directly.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public fun safeValueOf(rawValue: String): Currency = entries.firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__

    /**
     * Excludes UNKNOWN__, which entries and safeValueOf can both yield.
     */
    public val knownEntries: List<Currency>
      get() = listOf(
        GBP,
        USD,
      )

    public val type: EnumType = EnumType("Currency", listOf("GBP", "USD"))
  }
}
