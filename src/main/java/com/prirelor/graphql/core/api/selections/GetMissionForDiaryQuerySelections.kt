/*
 * Declares the compiled selections for a query that loads a mission by the id variable, within
 * scope SCOUT, and reads its parts, reward and rewardType. __root wraps __missions, which wraps
 * __parts. The inner lists come first because object properties initialize in declaration order.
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
import com.prirelor.graphql.core.api.type.GraphQLString
import com.prirelor.graphql.core.api.type.Mission
import com.prirelor.graphql.core.api.type.Part
import com.prirelor.graphql.core.api.type.RewardType
import com.prirelor.graphql.core.api.type.RootQueryType

public object GetMissionForDiaryQuerySelections {
  /**
   * Only the part id is non-null; minimum is a nullable Int, so a part can arrive without one.
   */
  private val __parts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "minimum",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * parts is a nullable list of nullable Parts, and reward and rewardType are nullable as well, so
   * any of the three can be absent from a returned mission.
   */
  private val __missions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "parts",
      type = Part.type.list()
    ).selections(__parts).build(),
    CompiledField.Builder(
      name = "reward",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "rewardType",
      type = RewardType.type
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "missions",
      type = Mission.type.list()
    ).arguments(listOf(
      CompiledArgument.Builder(RootQueryType.__missions_id).value(CompiledVariable("id")).build(),
      CompiledArgument.Builder(RootQueryType.__missions_scope).value("SCOUT").build()
    )).selections(__missions).build()
  )
}
