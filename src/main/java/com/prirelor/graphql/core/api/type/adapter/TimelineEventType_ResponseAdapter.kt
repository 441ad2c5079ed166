/*
 * Reads a TimelineEventType from the next JSON string via TimelineEventType.safeValueOf and writes
 * one back as its rawValue, so both directions use the same text.
 */
package com.prirelor.graphql.core.api.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prirelor.graphql.core.api.type.TimelineEventType

public object TimelineEventType_ResponseAdapter : Adapter<TimelineEventType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimelineEventType {
    // The !! turns a null token into a NullPointerException instead of producing a
    // TimelineEventType value.
    val rawValue = reader.nextString()!!
    return TimelineEventType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TimelineEventType,
  ) {
    writer.value(value.rawValue)
  }
}
