/*
 * Converts MissionCategory to and from a JSON string: fromJson hands the text to
 * MissionCategory.safeValueOf, and toJson writes the constant's rawValue string.
 */
package com.prirelor.kmp.app.api.scout.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prirelor.kmp.app.api.scout.type.MissionCategory

public object MissionCategory_ResponseAdapter : Adapter<MissionCategory> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MissionCategory {
    // The !! makes a null from the reader throw NullPointerException before any lookup.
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
