/*
 * Writes the two string variables this mutation needs, interviewId and then participantSid, into
 * an object the caller opened.
 */
package com.prirelor.graphql.core.api.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prirelor.graphql.core.api.UpdateParticipantForDailyMutation

public object UpdateParticipantForDailyMutation_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    value: UpdateParticipantForDailyMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("interviewId")
    // Both values go through the non-null StringAdapter, so neither can be left out of the output.
    StringAdapter.toJson(writer, customScalarAdapters, value.interviewId)
    writer.name("participantSid")
    // participantSid follows interviewId. The order of writing sets the key order in the JSON.
    StringAdapter.toJson(writer, customScalarAdapters, value.participantSid)
  }
}
