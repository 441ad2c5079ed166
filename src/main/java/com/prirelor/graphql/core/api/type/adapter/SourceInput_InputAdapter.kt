/*
 * Serializes a SourceInput into GraphQL input JSON by writing its three string fields in a fixed
 * order; decoding is refused because input objects never appear in response data.
 */
package com.prirelor.graphql.core.api.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prirelor.graphql.core.api.type.SourceInput

object SourceInput_InputAdapter : Adapter<SourceInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SourceInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SourceInput,
  ) {
    // Only name/value pairs are written, so the caller must already have opened the JSON object
    // and must close it afterwards; the keys come out as browser, fullUserAgent, version, in that
    // order.
    writer.name("browser")
    StringAdapter.toJson(writer, customScalarAdapters, value.browser)
    writer.name("fullUserAgent")
    StringAdapter.toJson(writer, customScalarAdapters, value.fullUserAgent)
    writer.name("version")
    StringAdapter.toJson(writer, customScalarAdapters, value.version)
  }
}
