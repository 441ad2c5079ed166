/*
 * Describes the scooters query result for welcome content. Per scooter, it holds an optional
 * custom message, completion minutes, estimated effort, recruit type, required welcome content
 * with its sections, and an optional arm screener linked to a submission id. Six private lists
 * build the tree bottom up, each passed into its parent field through selections(). __root places
 * the scooter list under a scooters field with an id variable and a fixed scope. Children must
 * stay declared above their parents so their values exist when the parent initializer runs.
 */
package com.prirelor.graphql.core.api.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.prirelor.graphql.core.api.type.EstimatedEffort
import com.prirelor.graphql.core.api.type.GraphQLFloat
import com.prirelor.graphql.core.api.type.GraphQLID
import com.prirelor.graphql.core.api.type.GraphQLInt
import com.prirelor.graphql.core.api.type.GraphQLString
import com.prirelor.graphql.core.api.type.RecruitType
import com.prirelor.graphql.core.api.type.RootQueryType
import com.prirelor.graphql.core.api.type.Scooter
import com.prirelor.graphql.core.api.type.Screener
import com.prirelor.graphql.core.api.type.Submission
import com.prirelor.graphql.core.api.type.WelcomeContent
import com.prirelor.graphql.core.api.type.WelcomeContentSection

object ForScooterWelcomeContentQuerySelections {
  /**
   * maxMinutes is a float, whereas minutesToCompleteSubmission on the scooter is an integer.
   */
  private val estimatedEffortSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "maxMinutes",
      type = GraphQLFloat.type
    ).build()
  )

  private val sectionsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "headline",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "body",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The sections type is a non-null list of non-null sections, so neither the list nor any entry
   * in it can be null. Each headline and body is also required.
   */
  private val welcomeContentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "sectionsHeader",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "sections",
      type = WelcomeContentSection.type.notNull().list().notNull()
    ).selections(sectionsSelections).build()
  )

  private val submissionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  private val armScreenerSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "submission",
      type = Submission.type
    ).selections(submissionSelections).build()
  )

  /**
   * welcomeContent is the only non-null field at this level. armScreener may be null; when it is
   * present, its submission and then that submission's id are read.
   */
  private val scootersSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customWelcomeMessage",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "minutesToCompleteSubmission",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "estimatedEffort",
      type = EstimatedEffort.type
    ).selections(estimatedEffortSelections).build(),
    CompiledField.Builder(
      name = "recruitType",
      type = RecruitType.type
    ).build(),
    CompiledField.Builder(
      name = "welcomeContent",
      type = WelcomeContent.type.notNull()
    ).selections(welcomeContentSelections).build(),
    CompiledField.Builder(
      name = "armScreener",
      type = Screener.type
    ).selections(armScreenerSelections).build()
  )

  /**
   * The id argument comes from the scooterId variable and scope is pinned to SCOUT.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "scooters",
      type = Scooter.type.list()
    ).arguments(listOf(
      CompiledArgument.Builder(RootQueryType.__scooters_id)
        .value(CompiledVariable("scooterId")).build(),
      CompiledArgument.Builder(RootQueryType.__scooters_scope)
        .value("SCOUT").build()
    )).selections(scootersSelections).build()
  )
}
