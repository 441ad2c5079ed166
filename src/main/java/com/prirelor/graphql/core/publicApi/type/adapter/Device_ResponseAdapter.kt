/*
 * Converts the publicApi Device enum to and from JSON strings: the next string token is resolved
 * through Device.safeValueOf, and writing emits rawValue.
 */
package com.prirelor.graphql.core.publicApi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prirelor.graphql.core.publicApi.type.Device

public object Device_ResponseAdapter : Adapter<Device> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Device {
    // The !! rejects a null token with a NullPointerException before the lookup runs.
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
