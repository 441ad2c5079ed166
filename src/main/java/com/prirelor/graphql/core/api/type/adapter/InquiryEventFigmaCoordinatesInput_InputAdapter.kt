/*
 * Writes the coordinate input as x and y doubles inside an object the caller opens. Reading is not
 * supported and throws.
 */
package com.prirelor.graphql.core.api.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prirelor.graphql.core.api.type.InquiryEventFigmaCoordinatesInput

object InquiryEventFigmaCoordinatesInput_InputAdapter : Adapter<InquiryEventFigmaCoordinatesInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InquiryEventFigmaCoordinatesInput {
    // Reading always fails with IllegalStateException, because this type only goes into requests.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: InquiryEventFigmaCoordinatesInput,
  ) {
    writer.name("x")
    // x is written before y. For x = 1.5 and y = 2.0, the output is "x":1.5,"y":2.0 between the
    // caller's braces.
    DoubleAdapter.toJson(writer, customScalarAdapters, value.x)
    writer.name("y")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.y)
  }
}
