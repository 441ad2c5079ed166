/*
 * Converts the mission-status enum between the raw string in JSON and the Kotlin value.
 */
package com.prirelor.graphql.core.api.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prirelor.graphql.core.api.type.MissionStatus

public object MissionStatus_ResponseAdapter : Adapter<MissionStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MissionStatus {
    // A null from nextString fails on !! with a NullPointerException, so MissionStatus's lookup
    // only sees real strings.
    val rawValue = reader.nextString()!!
    return MissionStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MissionStatus,
  ) {
    // Writing emits rawValue, the form the reading side turns back into the enum.
    writer.value(value.rawValue)
  }
}
