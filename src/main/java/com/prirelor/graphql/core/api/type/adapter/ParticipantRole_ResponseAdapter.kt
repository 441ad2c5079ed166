/*
 * Maps the participant-role enum to and from its raw JSON string.
 */
package com.prirelor.graphql.core.api.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prirelor.graphql.core.api.type.ParticipantRole

public object ParticipantRole_ResponseAdapter : Adapter<ParticipantRole> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParticipantRole {
    // The !! throws a NullPointerException when nextString yields null, so ParticipantRole's
    // lookup always receives a non-null string.
    val rawValue = reader.nextString()!!
    return ParticipantRole.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ParticipantRole,
  ) {
    // Writes rawValue, matching the string that the reading side expects.
    writer.value(value.rawValue)
  }
}
