/*
 * Turns ScooterPlatform values into JSON strings and back: the token read is passed to
 * ScooterPlatform.safeValueOf, and writing uses the rawValue stored on the entry.
 */
package com.prirelor.graphql.core.api.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prirelor.graphql.core.api.type.ScooterPlatform

public object ScooterPlatform_ResponseAdapter : Adapter<ScooterPlatform> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScooterPlatform {
    // The !! makes a null string token throw here rather than reach safeValueOf.
    val rawValue = reader.nextString()!!
    return ScooterPlatform.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ScooterPlatform,
  ) {
    writer.value(value.rawValue)
  }
}
