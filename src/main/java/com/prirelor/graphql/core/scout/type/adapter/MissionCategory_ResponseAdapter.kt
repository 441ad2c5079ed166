/*
 * Converts MissionCategory to and from JSON strings, implementing Adapter from the
 * com.apollographql.apollo3 packages, unlike most neighbouring adapters, which use
 * com.apollographql.apollo.
 */
package com.prirelor.graphql.core.scout.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.prirelor.graphql.core.scout.type.MissionCategory

public object MissionCategory_ResponseAdapter : Adapter<MissionCategory> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MissionCategory {
    // The !! rejects a null token, so only a present string reaches safeValueOf.
    val rawValue = reader.nextString()!!
    return MissionCategory.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MissionCategory,
  ) {
    writer.value(value.rawValue)
  }
}
