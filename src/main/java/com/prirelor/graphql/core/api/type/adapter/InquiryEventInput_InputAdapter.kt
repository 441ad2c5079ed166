/*
 * Serializes an inquiry event input for requests. The optional data object is written only when
 * Present, while the occurredAt timestamp and the event type are always written. Reading this type
 * is not supported.
 */
package com.prirelor.graphql.core.api.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.prirelor.core.api.adapter.DateAdapter
import com.prirelor.graphql.core.api.type.InquiryEventInput

object InquiryEventInput_InputAdapter : Adapter<InquiryEventInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InquiryEventInput {
    // Reading always throws, because this adapter only writes the type into requests.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: InquiryEventInput,
  ) {
    // Absent leaves the data key out, while Present(null) writes "data": null.
    if (value.data is Optional.Present) {
      writer.name("data")
      // present() unwraps the Optional, nullable() lets a null value through as a JSON null, and
      // obj() opens and closes the nested object around InquiryEventDataInput_InputAdapter's
      // fields.
      InquiryEventDataInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.data)
    }
    writer.name("occurredAt")
    // The timestamp's format is whatever DateAdapter writes.
    DateAdapter.toJson(writer, customScalarAdapters, value.occurredAt)
    writer.name("type")
    // The event type is written as its rawValue string.
    InquiryEventType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
