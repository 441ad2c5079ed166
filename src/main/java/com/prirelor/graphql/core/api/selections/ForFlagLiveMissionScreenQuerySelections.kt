/*
 * Describes the panels query result: a list of panels, each with its name, billboard URL, reward
 * text and reward type. The panel fields are nested under a root field that takes the panelId
 * variable.
 */
package com.prirelor.graphql.core.api.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.prirelor.graphql.core.api.type.GraphQLString
import com.prirelor.graphql.core.api.type.Panel
import com.prirelor.graphql.core.api.type.RewardType
import com.prirelor.graphql.core.api.type.RootQueryType

object ForFlagLiveMissionScreenQuerySelections {
  /**
   * name and rewardType are non-null while billboardUrl and reward may be null; reward is typed as
   * a string, not a number.
   */
  private val panelsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "billboardUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "reward",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "rewardType",
      type = RewardType.type.notNull()
    ).build()
  )

  /**
   * The id argument takes the panelId variable and scope is fixed to SCOUT, matching the other
   * root queries here.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "panels",
      type = Panel.type.list()
    ).arguments(listOf(
      CompiledArgument.Builder(RootQueryType.__panels_id)
        .value(CompiledVariable("panelId")).build(),
      CompiledArgument.Builder(RootQueryType.__panels_scope)
        .value("SCOUT").build()
    )).selections(panelsSelections).build()
  )
}
