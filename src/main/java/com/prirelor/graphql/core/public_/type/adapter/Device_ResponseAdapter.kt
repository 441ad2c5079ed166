/*
 * Converts the public_ Device enum to and from JSON strings, using the Adapter, JsonReader and
 * JsonWriter types from the com.apollographql.apollo3 packages rather than
 * com.apollographql.apollo.
 */
package com.prirelor.graphql.core.public_.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.prirelor.graphql.core.public_.type.Device

public object Device_ResponseAdapter : Adapter<Device> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Device {
    // The !! makes a null token throw here instead of yielding a Device.
    val rawValue = reader.nextString()!!
    return Device.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Device,
  ) {
    writer.value(value.rawValue)
  }
}
