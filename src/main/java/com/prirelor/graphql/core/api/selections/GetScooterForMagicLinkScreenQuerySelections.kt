/*
 * Declares the compiled selections for a query that fetches a scooter picked by the scooterId
 * variable, in scope SCOUT. It reads a submission with its expiry and linked armSubmission id, the
 * minutes to complete it, the scooter and recruit types, and the maximum estimated effort. __root
 * wraps __scooters, which embeds __submission and __estimatedEffort, and __submission in turn
 * embeds __armSubmission. Each of these is declared before its user, because object properties
 * initialize in order.
 */
package com.prirelor.graphql.core.api.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.prirelor.graphql.core.api.type.GraphQLID
import com.prirelor.graphql.core.api.type.GraphQLInt
import com.prirelor.graphql.core.api.type.RootQueryType

public object GetScooterForMagicLinkScreenQuerySelections {
  private val __armSubmission: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * expiresAt uses the schema's Timestamp type, and armSubmission is again a Submission. A
   * submission can therefore point to a second one, whose id alone is selected.
   */
  private val __submission: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "expiresAt",
      type = com.prirelor.graphql.core.api.type.Timestamp.type
    ).build(),
    CompiledField.Builder(
      name = "armSubmission",
      type = com.prirelor.graphql.core.api.type.Submission.type
    ).selections(__armSubmission).build()
  )

  private val __estimatedEffort: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "maxMinutes",
      type = com.prirelor.graphql.core.api.type.GraphQLFloat.type
    ).build()
  )

  /**
   * minutesToCompleteSubmission is a nullable Int while estimatedEffort.maxMinutes is a nullable
   * Float, so the two minute values arrive with different types.
   */
  private val __scooters: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "submission",
      type = com.prirelor.graphql.core.api.type.Submission.type
    ).selections(__submission).build(),
    CompiledField.Builder(
      name = "minutesToCompleteSubmission",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "scooterType",
      type = com.prirelor.graphql.core.api.type.ScooterType.type
    ).build(),
    CompiledField.Builder(
      name = "recruitType",
      type = com.prirelor.graphql.core.api.type.RecruitType.type
    ).build(),
    CompiledField.Builder(
      name = "estimatedEffort",
      type = com.prirelor.graphql.core.api.type.EstimatedEffort.type
    ).selections(__estimatedEffort).build()
  )

  /**
   * Every field under scooters is nullable, so a matched scooter may still lack any of them.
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
