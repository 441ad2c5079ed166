/*
 * Converts Emoticon values to and from JSON strings: the token read is resolved by
 * Emoticon.safeValueOf, and the entry's rawValue is written back.
 */
package com.prirelor.graphql.core.scout.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prirelor.graphql.core.scout.type.Emoticon

public object Emoticon_ResponseAdapter : Adapter<Emoticon> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Emoticon {
    // The !! makes a null token throw a NullPointerException before any lookup.
    val rawValue = reader.nextString()!!
    return Emoticon.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Emoticon,
  ) {
    writer.value(value.rawValue)
  }
}
