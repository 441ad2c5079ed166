/*
 * Writes the fields of an InquiryEventElementInput as string-valued pairs, one for each field that
 * was explicitly set. It is reached from the data input adapter through obj(), which supplies the
 * surrounding braces. Every field here is an optional nullable string, and the pairs come out in
 * the fixed order of the checks below.
 */
package com.prirelor.graphql.core.api.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.prirelor.graphql.core.api.type.InquiryEventElementInput

object InquiryEventElementInput_InputAdapter : Adapter<InquiryEventElementInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InquiryEventElementInput {
    // Parsing is refused because this type is only written into request variables and never read
    // back.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InquiryEventElementInput,
  ) {
    // Each check keeps absent fields out of the output, so the server can tell "not sent" apart
    // from an explicit null; a Present(null) still writes the name with a null value.
    if (value.accessibleDescription is Optional.Present) {
      writer.name("accessibleDescription")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.accessibleDescription)
    }
    if (value.accessibleName is Optional.Present) {
      writer.name("accessibleName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.accessibleName)
    }
    if (value.className is Optional.Present) {
      writer.name("className")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.className)
    }
    if (value.href is Optional.Present) {
      writer.name("href")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.href)
    }
    if (value.htmlId is Optional.Present) {
      writer.name("htmlId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.htmlId)
    }
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }
    if (value.role is Optional.Present) {
      writer.name("role")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.role)
    }
    if (value.tagName is Optional.Present) {
      writer.name("tagName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.tagName)
    }
    if (value.title is Optional.Present) {
      writer.name("title")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.title)
    }
    if (value.type is Optional.Present) {
      writer.name("type")
      // This is the last optional field; if none of the ten checks match, nothing is written and
      // the caller's obj() wrapper yields an empty object.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.type)
    }
  }
}
