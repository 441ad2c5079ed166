/*
 * Maps the GraphQL MissionProblem enum onto Kotlin constants that carry their server strings. The
 * schema type and knownEntries list the same five values in the same order. UNKNOWN__ is held back
 * from both and serves only as the fallback for unrecognised strings.
 */
package com.prirelor.graphql.core.scout.type

import com.apollographql.apollo.api.EnumType

enum class MissionProblem(val rawValue: String) {
  EFFORT("EFFORT"),

  OTHER("OTHER"),

  PROMPTS("PROMPTS"),

  SENSITIVE("SENSITIVE"),

  TECHNICAL("TECHNICAL"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    val type = EnumType(
      name = "MissionProblem",
      values = listOf(
        "EFFORT", 
        "OTHER", 
        "PROMPTS", 
        "SENSITIVE", 
        "TECHNICAL"
      )
    )

    val knownEntries: List<MissionProblem>
      get() = listOf(
        EFFORT, 
        OTHER, 
        PROMPTS, 
        SENSITIVE, 
        TECHNICAL
      )

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<MissionProblem> {
      // Builds a new array on each call, because the knownEntries getter creates a fresh list
      // every time it is read.
      return knownEntries.toTypedArray()
    }

    fun safeValueOf(rawValue: String): MissionProblem {
      // For example, "PROMPTS" returns PROMPTS, while a value added on the server later, such as
      // "TIMING", returns UNKNOWN__ rather than throwing as valueOf would.
      return entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
