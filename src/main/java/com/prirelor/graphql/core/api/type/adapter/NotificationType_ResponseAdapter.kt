/*
 * Converts the notification-type enum to and from its raw JSON string, in both directions.
 */
package com.prirelor.graphql.core.api.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prirelor.graphql.core.api.type.NotificationType

public object NotificationType_ResponseAdapter : Adapter<NotificationType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationType {
    // The !! makes a null result from nextString throw a NullPointerException instead of reaching
    // NotificationType's lookup.
    val rawValue = reader.nextString()!!
    return NotificationType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NotificationType,
  ) {
    // Writes rawValue, so a value read and then written back keeps its original string.
    writer.value(value.rawValue)
  }
}
