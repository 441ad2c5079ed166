/*
 * Writes the screen-dimensions input as integer height and width pairs inside the caller's object.
 * Reading throws.
 */
package com.prirelor.graphql.core.api.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prirelor.graphql.core.api.type.InquiryEventScreenDimensionsInput

object InquiryEventScreenDimensionsInput_InputAdapter : Adapter<InquiryEventScreenDimensionsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InquiryEventScreenDimensionsInput {
    // Reading always fails with IllegalStateException, because this type only goes into requests.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: InquiryEventScreenDimensionsInput,
  ) {
    writer.name("height")
    // IntAdapter takes non-null Ints, so both keys are always present. For height 800 and width
    // 400, the output is "height":800,"width":400, with height first.
    IntAdapter.toJson(writer, customScalarAdapters, value.height)
    writer.name("width")
    IntAdapter.toJson(writer, customScalarAdapters, value.width)
  }
}
