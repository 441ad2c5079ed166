/*
 * Declares the compiled selections for a query that looks up a scooter by the scooterId variable,
 * within scope SCOUT. It reads only the submission's id and the platform of that submission's
 * scooter. The tree nests from scooters to submission to scooter to platform. Each inner list is
 * declared above the one that embeds it, since object properties initialize top to bottom.
 */
package com.prirelor.graphql.core.api.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.prirelor.graphql.core.api.type.GraphQLID
import com.prirelor.graphql.core.api.type.RootQueryType

public object GetScooterForDeeplinkQuerySelections {
  private val __scooter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "platform",
      type = com.prirelor.graphql.core.api.type.ScooterPlatform.type
    ).build()
  )

  /**
   * The nested scooter field reuses the Scooter type of the root list but selects only platform,
   * through __scooter.
   */
  private val __submission: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "scooter",
      type = com.prirelor.graphql.core.api.type.Scooter.type
    ).selections(__scooter).build()
  )

  /**
   * submission is nullable, so a matched scooter can come back without the id this query needs.
   */
  private val __scooters: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "submission",
      type = com.prirelor.graphql.core.api.type.Submission.type
    ).selections(__submission).build()
  )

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
