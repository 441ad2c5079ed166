/*
 * Converts the session-status enum to and from the raw string used in JSON responses and requests.
 */
package com.prirelor.graphql.core.api.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prirelor.graphql.core.api.type.GarsavexSessionStatus

public object GarsavexSessionStatus_ResponseAdapter : Adapter<GarsavexSessionStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GarsavexSessionStatus {
    // The !! makes a null result from nextString fail with a NullPointerException instead of being
    // passed to the lookup.
    val rawValue = reader.nextString()!!
    return GarsavexSessionStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GarsavexSessionStatus,
  ) {
    // Writing emits rawValue, so a value read and then written back produces the same string.
    writer.value(value.rawValue)
  }
}
