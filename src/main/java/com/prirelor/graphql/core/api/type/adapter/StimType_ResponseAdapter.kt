/*
 * Converts StimType to and from JSON strings: the token read goes through StimType.safeValueOf,
 * and the entry's rawValue is what gets written.
 */
package com.prirelor.graphql.core.api.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prirelor.graphql.core.api.type.StimType

public object StimType_ResponseAdapter : Adapter<StimType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StimType {
    // The !! throws on a null token, so only a present string reaches the lookup.
    val rawValue = reader.nextString()!!
    return StimType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: StimType,
  ) {
    writer.value(value.rawValue)
  }
}
