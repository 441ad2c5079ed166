/*
 * Describes the createTimelineEvent mutation, which sends an interview, participant and event type
 * and selects only the resulting event's id.
 */
package com.prirelor.graphql.core.api.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.prirelor.graphql.core.api.type.GraphQLID
import com.prirelor.graphql.core.api.type.RootMutationType
import com.prirelor.graphql.core.api.type.TimelineEvent

object CreateTimelineEventMutationSelections {
  private val createTimelineEventSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build()
  )

  /**
   * interviewId, participantId and type are all bound to operation variables of the same names.
   * Both the returned event and its id are nullable here, unlike the createSnippet selection,
   * where id is ID!.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createTimelineEvent",
      type = TimelineEvent.type
    ).arguments(listOf(
      CompiledArgument.Builder(RootMutationType.__createTimelineEvent_interviewId
      ).value(CompiledVariable("interviewId")).build(),
      CompiledArgument.Builder(RootMutationType.__createTimelineEvent_participantId
      ).value(CompiledVariable("participantId")).build(),
      CompiledArgument.Builder(RootMutationType.__createTimelineEvent_type
      ).value(CompiledVariable("type")).build()
    )).selections(createTimelineEventSelections
    ).build()
  )
}
