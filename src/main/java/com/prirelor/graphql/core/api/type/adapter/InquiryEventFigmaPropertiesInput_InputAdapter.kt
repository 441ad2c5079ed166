/*
 * Writes an InquiryEventFigmaPropertiesInput as object fields, mixing optional booleans, optional
 * strings and three optional coordinate objects, each coordinate object delegated to the
 * coordinates adapter in this package. Unlike the other inputs here, the type field is required
 * and is written unconditionally after all the optional ones. It is reached from the data input
 * adapter through obj(), which opens and closes the object around these pairs.
 */
package com.prirelor.graphql.core.api.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.prirelor.graphql.core.api.type.InquiryEventFigmaPropertiesInput

object InquiryEventFigmaPropertiesInput_InputAdapter : Adapter<InquiryEventFigmaPropertiesInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InquiryEventFigmaPropertiesInput {
    // Only serialization is supported, so reading this input type from JSON fails immediately.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InquiryEventFigmaPropertiesInput,
  ) {
    // Boolean flags follow the same rule as every optional field: absent means omitted,
    // Present(null) writes a JSON null, and Present(true) writes true.
    if (value.handled is Optional.Present) {
      writer.name("handled")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.handled)
    }
    if (value.isStoredInHistory is Optional.Present) {
      writer.name("isStoredInHistory")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isStoredInHistory)
    }
    if (value.nearestScrollingFrameId is Optional.Present) {
      writer.name("nearestScrollingFrameId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.nearestScrollingFrameId)
    }
    if (value.nearestScrollingFrameMousePosition is Optional.Present) {
      writer.name("nearestScrollingFrameMousePosition")
      // The same coordinates adapter serves all three position fields; obj() nests each value as
      // its own object, and nullable() lets a present null be written as null instead of an
      // object.
      InquiryEventFigmaCoordinatesInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.nearestScrollingFrameMousePosition)
    }
    if (value.nearestScrollingFrameOffset is Optional.Present) {
      writer.name("nearestScrollingFrameOffset")
      InquiryEventFigmaCoordinatesInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.nearestScrollingFrameOffset)
    }
    if (value.presentedNodeId is Optional.Present) {
      writer.name("presentedNodeId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.presentedNodeId)
    }
    if (value.prototypeId is Optional.Present) {
      writer.name("prototypeId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.prototypeId)
    }
    if (value.prototypePageId is Optional.Present) {
      writer.name("prototypePageId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.prototypePageId)
    }
    if (value.targetNodeId is Optional.Present) {
      writer.name("targetNodeId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.targetNodeId)
    }
    if (value.targetNodeMousePosition is Optional.Present) {
      writer.name("targetNodeMousePosition")
      InquiryEventFigmaCoordinatesInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.targetNodeMousePosition)
    }
    // type is a plain non-null string rather than an Optional, so it is always emitted and passed
    // straight to StringAdapter; when every optional field is absent, the output is just the type
    // pair.
    writer.name("type")
    StringAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
