/*
 * Serializes the event input's fields for requests. The timestamp is written through DateAdapter
 * and the event type as its raw enum string.
 */
package com.prirelor.graphql.core.api.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prirelor.core.api.adapter.DateAdapter
import com.prirelor.graphql.core.api.type.GarsavexEventInput

object GarsavexEventInput_InputAdapter : Adapter<GarsavexEventInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GarsavexEventInput {
    // Reading always throws, because this adapter only supports writing the type into a request.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GarsavexEventInput,
  ) {
    // Only name/value pairs are written here, so the caller, typically obj(), must open and close
    // the surrounding object.
    writer.name("occurredAt")
    DateAdapter.toJson(writer, customScalarAdapters, value.occurredAt)
    writer.name("type")
    // The type is written as its rawValue string by the enum adapter.
    GarsavexEventType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
