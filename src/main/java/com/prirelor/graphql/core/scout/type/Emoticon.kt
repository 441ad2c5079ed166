/*
 * Maps the GraphQL Emoticon enum onto Kotlin constants, each keeping its server string in
 * rawValue. UNKNOWN__ is absent from both the schema type and knownEntries, so it only stands for
 * strings this client does not recognise.
 */
package com.prirelor.graphql.core.scout.type

import com.apollographql.apollo.api.EnumType

enum class Emoticon(val rawValue: String) {
  HAPPY("HAPPY"),

  NEUTRAL("NEUTRAL"),

  SAD("SAD"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    val type = EnumType(
      name = "Emoticon",
      values = listOf(
        "HAPPY", 
        "NEUTRAL", 
        "SAD"
      )
    )

    val knownEntries: List<Emoticon>
      get() = listOf(
        HAPPY, 
        NEUTRAL, 
        SAD
      )

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<Emoticon> {
      return knownEntries.toTypedArray()
    }

    fun safeValueOf(rawValue: String): Emoticon {
      // Every entry is searched, UNKNOWN__ included, so "UNKNOWN__" maps to itself and any other
      // unmatched string, such as "ANGRY", also falls back to UNKNOWN__.
      return entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
