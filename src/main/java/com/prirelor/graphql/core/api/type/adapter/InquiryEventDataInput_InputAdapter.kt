/*
 * Serializes an InquiryEventDataInput into GraphQL input JSON by writing one name/value pair for
 * each field that is set. Nested input objects go to their own adapters in this package, and
 * scalars go to Apollo's nullable scalar adapters. The pairs come out in the fixed order of the
 * checks below.
 */
package com.prirelor.graphql.core.api.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.prirelor.graphql.core.api.type.InquiryEventDataInput

object InquiryEventDataInput_InputAdapter : Adapter<InquiryEventDataInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InquiryEventDataInput {
    // Input objects are only ever sent as request variables, so any attempt to parse one from a
    // response is treated as misuse and fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InquiryEventDataInput,
  ) {
    // An Optional.Absent field is left out of the JSON entirely, while Optional.Present(null)
    // still writes the name followed by a JSON null; for example, an absent element and a
    // pageTitle of Present(null) produce only "pageTitle": null.
    if (value.element is Optional.Present) {
      writer.name("element")
      // obj() writes the nested value as its own JSON object, nullable() lets a present null
      // through as a JSON null, and present() unwraps the Optional before delegating.
      InquiryEventElementInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.element)
    }
    if (value.figma is Optional.Present) {
      writer.name("figma")
      InquiryEventFigmaPropertiesInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.figma)
    }
    if (value.followUpId is Optional.Present) {
      writer.name("followUpId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.followUpId)
    }
    if (value.pageTitle is Optional.Present) {
      writer.name("pageTitle")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.pageTitle)
    }
    if (value.questionId is Optional.Present) {
      writer.name("questionId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.questionId)
    }
    if (value.screenDimensions is Optional.Present) {
      writer.name("screenDimensions")
      InquiryEventScreenDimensionsInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.screenDimensions)
    }
    if (value.screenX is Optional.Present) {
      writer.name("screenX")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.screenX)
    }
    if (value.screenY is Optional.Present) {
      writer.name("screenY")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.screenY)
    }
    if (value.url is Optional.Present) {
      writer.name("url")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.url)
    }
  }
}
