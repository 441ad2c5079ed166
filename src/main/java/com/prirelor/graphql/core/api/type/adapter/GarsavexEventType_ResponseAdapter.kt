/*
 * Converts the event-type enum between its raw JSON string and the Kotlin value, in both
 * directions.
 */
package com.prirelor.graphql.core.api.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prirelor.graphql.core.api.type.GarsavexEventType

public object GarsavexEventType_ResponseAdapter : Adapter<GarsavexEventType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GarsavexEventType {
    // The !! throws a NullPointerException if nextString yields null, before GarsavexEventType's
    // lookup is reached.
    val rawValue = reader.nextString()!!
    return GarsavexEventType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GarsavexEventType,
  ) {
    // Writes rawValue, the same string the reading side looks up.
    writer.value(value.rawValue)
  }
}
