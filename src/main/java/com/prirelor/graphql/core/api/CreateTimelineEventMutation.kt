/*
 * Describes the createTimelineEvent GraphQL mutation, which asks the server to create one timeline
 * event of a given type for a participant in an interview and returns the event's id. An instance
 * holds the three variables, and the companion holds the fixed id, name and document that the
 * overrides expose to Apollo. Apollo writes the variables through the variables adapter and parses
 * the response with the Data adapter, guided by the selections from rootField.
 */
package com.prirelor.graphql.core.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.adapter.CreateTimelineEventMutation_ResponseAdapter
import com.prirelor.graphql.core.api.adapter.CreateTimelineEventMutation_VariablesAdapter
import com.prirelor.graphql.core.api.selections.CreateTimelineEventMutationSelections
import com.prirelor.graphql.core.api.type.RootMutationType
import com.prirelor.graphql.core.api.type.TimelineEventType

/**
 * All three variables are non-null in the document, so none is wrapped in Optional and every call
 * must supply each one.
 */
public data class CreateTimelineEventMutation(
  public val interviewId: String,
  public val participantId: String,
  public val type: TimelineEventType,
) : Mutation<CreateTimelineEventMutation.Data> {
  public companion object {
    public const val OPERATION_ID: String =
        "5ca495e5450c45c2dd919c2b2fac5c0792ef821508793c4e663efc19f80c0968"

    public const val OPERATION_NAME: String = "createTimelineEvent"

    public val OPERATION_DOCUMENT: String
      get() = "mutation createTimelineEvent(${'$'}interviewId: ID!, ${'$'}participantId: ID!, ${'$'}type: TimelineEventType!) { createTimelineEvent(interviewId: ${'$'}interviewId, participantId: ${'$'}participantId, type: ${'$'}type) { id } }"
  }

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit {
    CreateTimelineEventMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  public override fun adapter(): Adapter<Data> = CreateTimelineEventMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField =
      CompiledField.Builder(
      name = "data",
      type = RootMutationType.type
    ).selections(selections = CreateTimelineEventMutationSelections.__root).build()

  /**
   * Here the result is a single nullable object rather than a list, and its id is nullable too, so
   * callers must handle null at both levels.
   */
  public data class Data(
    public val createTimelineEvent: CreateTimelineEvent?,
  ) : Mutation.Data

  public data class CreateTimelineEvent(
    public val id: String?,
  )
}
