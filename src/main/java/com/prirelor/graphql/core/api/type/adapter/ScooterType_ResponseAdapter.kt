/*
 * Encodes ScooterType as its rawValue string and decodes by passing the next string token to
 * ScooterType.safeValueOf.
 */
package com.prirelor.graphql.core.api.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prirelor.graphql.core.api.type.ScooterType

public object ScooterType_ResponseAdapter : Adapter<ScooterType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScooterType {
    // The !! fails fast with a NullPointerException on a null token, so null must never reach this
    // adapter.
    val rawValue = reader.nextString()!!
    return ScooterType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ScooterType,
  ) {
    writer.value(value.rawValue)
  }
}
