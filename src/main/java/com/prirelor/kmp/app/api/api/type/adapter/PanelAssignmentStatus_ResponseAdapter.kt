/*
 * Converts PanelAssignmentStatus to and from JSON strings: the next string token goes through
 * PanelAssignmentStatus.safeValueOf, and the entry's rawValue is written back.
 */
package com.prirelor.kmp.app.api.api.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prirelor.kmp.app.api.api.type.PanelAssignmentStatus

public object PanelAssignmentStatus_ResponseAdapter : Adapter<PanelAssignmentStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PanelAssignmentStatus {
    // The !! makes a null token throw a NullPointerException, so only present strings are
    // resolved.
    val rawValue = reader.nextString()!!
    return PanelAssignmentStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PanelAssignmentStatus,
  ) {
    writer.value(value.rawValue)
  }
}
