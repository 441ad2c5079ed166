/*
 * Describes the createGarsavexEvent mutation, which sends an events variable together with a
 * screenerId and selects the id of each created event.
 */
package com.prirelor.graphql.core.api.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.prirelor.graphql.core.api.type.GraphQLID
import com.prirelor.graphql.core.api.type.RootMutationType
import com.prirelor.graphql.core.api.type.GarsavexEvent

object CreateGarsavexEventMutationSelections {
  private val createGarsavexEventSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * The result is typed [GarsavexEvent]!: the list is always present, but its items may be null,
   * whereas every non-null item's id is ID!. By contrast, the inquiry event mutation also makes
   * its items non-null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createGarsavexEvent",
      type = GarsavexEvent.type.list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(RootMutationType.__createGarsavexEvent_events
      ).value(CompiledVariable("events")).build(),
      CompiledArgument.Builder(RootMutationType.__createGarsavexEvent_screenerId
      ).value(CompiledVariable("screenerId")).build()
    )).selections(createGarsavexEventSelections
    ).build()
  )
}
