/*
 * Writes the createTimelineEvent mutation's variables as JSON fields. interviewId, participantId
 * and type are always written, with none of them optional.
 */
package com.prirelor.graphql.core.api.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prirelor.graphql.core.api.CreateTimelineEventMutation
import com.prirelor.graphql.core.api.type.adapter.TimelineEventType_ResponseAdapter

@Suppress(
  "RedundantVisibilityModifier",
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PropertyName",
  "RedundantExplicitType",
  "LocalVariableName",
  "RemoveRedundantQualifierName",
  "UNUSED_ANONYMOUS_PARAMETER"
)
object CreateTimelineEventMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: CreateTimelineEventMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit {
    writer.name("interviewId")
    // StringAdapter writes interviewId, and participantId below, as non-null strings.
    StringAdapter.toJson(writer, customScalarAdapters, value.interviewId)
    writer.name("participantId")
    StringAdapter.toJson(writer, customScalarAdapters, value.participantId)
    writer.name("type")
    // The type value is written by TimelineEventType_ResponseAdapter.toJson, so its JSON form is
    // whatever that adapter emits for the value.
    TimelineEventType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
