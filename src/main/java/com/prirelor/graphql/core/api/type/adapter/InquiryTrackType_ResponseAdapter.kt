/*
 * Converts the inquiry-track-type enum between its raw JSON string and the Kotlin value.
 */
package com.prirelor.graphql.core.api.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prirelor.graphql.core.api.type.InquiryTrackType

public object InquiryTrackType_ResponseAdapter : Adapter<InquiryTrackType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InquiryTrackType {
    // The !! throws a NullPointerException on a null string, so the InquiryTrackType lookup never
    // receives null.
    val rawValue = reader.nextString()!!
    return InquiryTrackType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: InquiryTrackType,
  ) {
    // Writes rawValue, which is the same string the reading side maps back to the enum.
    writer.value(value.rawValue)
  }
}
