/*
 * Converts the inquiry-event-type enum to and from the raw string carried in JSON.
 */
package com.prirelor.graphql.core.api.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prirelor.graphql.core.api.type.InquiryEventType

public object InquiryEventType_ResponseAdapter : Adapter<InquiryEventType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InquiryEventType {
    // A null from nextString fails on !! with a NullPointerException, so InquiryEventType's lookup
    // only ever receives a non-null string.
    val rawValue = reader.nextString()!!
    return InquiryEventType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: InquiryEventType,
  ) {
    // Writes rawValue, the string form that the reading side expects.
    writer.value(value.rawValue)
  }
}
