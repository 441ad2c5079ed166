/*
 * Declares the compiled selections for a query that reads only the name of the scooter matched by
 * the scooterId variable, within scope SCOUT.
 */
package com.prirelor.graphql.core.api.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.prirelor.graphql.core.api.type.GraphQLString
import com.prirelor.graphql.core.api.type.RootQueryType

public object GetScooterNameForUploadQuerySelections {
  private val __scooters: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The list of scooters is nullable, and so is name, so a result can carry no name even when a
   * scooter matches.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "scooters",
      type = com.prirelor.graphql.core.api.type.Scooter.type.list()
    ).arguments(listOf(
      CompiledArgument.Builder(RootQueryType.__scooters_id).value(CompiledVariable("scooterId")).build(),
      CompiledArgument.Builder(RootQueryType.__scooters_scope).value("SCOUT").build()
    )).selections(__scooters).build()
  )
}
