/*
 * Records the shape of the dismissScooter mutation result: a single scooter object, which may be
 * null, from which only its non-null id is read.
 */
package com.prirelor.graphql.core.api.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.prirelor.graphql.core.api.type.GraphQLID
import com.prirelor.graphql.core.api.type.RootMutationType
import com.prirelor.graphql.core.api.type.Scooter

object DismissScooterMutationSelections {
  private val dismissScooterSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * The scooterId variable provides the only argument; no scope literal is passed here, unlike the
   * scooter queries that fix scope to SCOUT.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "dismissScooter",
      type = Scooter.type
    ).arguments(listOf(
      CompiledArgument.Builder(RootMutationType.__dismissScooter_scooterId)
        .value(CompiledVariable("scooterId")).build()
    )).selections(dismissScooterSelections).build()
  )
}
