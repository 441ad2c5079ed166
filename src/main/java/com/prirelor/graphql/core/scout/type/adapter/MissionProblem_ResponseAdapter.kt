/*
 * Turns MissionProblem values into JSON strings and back: decoding goes through
 * MissionProblem.safeValueOf, and encoding writes the rawValue.
 */
package com.prirelor.graphql.core.scout.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prirelor.graphql.core.scout.type.MissionProblem

public object MissionProblem_ResponseAdapter : Adapter<MissionProblem> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MissionProblem {
    // The !! throws on a null token, so a null entry must never reach this adapter.
    val rawValue = reader.nextString()!!
    return MissionProblem.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MissionProblem,
  ) {
    writer.value(value.rawValue)
  }
}
