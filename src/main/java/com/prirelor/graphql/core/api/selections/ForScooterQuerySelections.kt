/*
 * Describes the submissions query result for one scooter id: a list of submissions, each giving
 * its non-null id and a nullable scooter from which only the estimated reward is read. The two
 * private lists are nested by the builders: the scooter fields go inside the submission fields,
 * which go inside __root.
 */
package com.prirelor.graphql.core.api.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.prirelor.graphql.core.api.type.GraphQLID
import com.prirelor.graphql.core.api.type.GraphQLString
import com.prirelor.graphql.core.api.type.RootQueryType
import com.prirelor.graphql.core.api.type.Scooter
import com.prirelor.graphql.core.api.type.Submission

object ForScooterQuerySelections {
  private val scooterSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "estimatedReward",
      type = GraphQLString.type
    ).build()
  )

  private val submissionsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "scooter",
      type = Scooter.type
    ).selections(scooterSelections).build()
  )

  /**
   * The scooterId variable fills the scooterId argument of submissions and scope is the constant
   * SCOUT, so only the variable changes between executions.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "submissions",
      type = Submission.type.list()
    ).arguments(listOf(
      CompiledArgument.Builder(RootQueryType.__submissions_scooterId)
        .value(CompiledVariable("scooterId")).build(),
      CompiledArgument.Builder(RootQueryType.__submissions_scope)
        .value("SCOUT").build()
    )).selections(submissionsSelections).build()
  )
}
