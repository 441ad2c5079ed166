/*
 * Writes the mutation's three string variables, identity, interviewId and participantSid, as
 * name/value pairs into a writer the caller has already placed inside a JSON object.
 */
package com.prirelor.graphql.core.api.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prirelor.graphql.core.api.UpdateParticipantMutation

public object UpdateParticipantMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: UpdateParticipantMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Each value goes through the non-null StringAdapter, so all three are required strings.
    writer.name("identity")
    StringAdapter.toJson(writer, customScalarAdapters, value.identity)

    writer.name("interviewId")
    StringAdapter.toJson(writer, customScalarAdapters, value.interviewId)

    writer.name("participantSid")
    StringAdapter.toJson(writer, customScalarAdapters, value.participantSid)
  }
}
