/*
 * Describes the response tree of the missions query: each mission's id and total days, and for
 * each of its parts the id, position, name, instructions and the kinds of its questions. The three
 * private lists nest inside one another from questions up to missions. __root attaches the top
 * list under a missions field that takes two arguments.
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
import com.prirelor.graphql.core.api.type.Question
import com.prirelor.graphql.core.api.type.QuestionKind
import com.prirelor.graphql.core.api.type.RootQueryType

object ForAssignmentsQuerySelections {
  private val questionsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "kind",
      type = QuestionKind.type
    ).build()
  )

  /**
   * Only id and position are marked non-null; the name, instructions and questions fields may come
   * back null in the response.
   */
  private val partsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "questions",
      type = Question.type.list()
    ).selections(questionsSelections).build(),
    CompiledField.Builder(
      name = "instructions",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "position",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  private val missionsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "parts",
      type = Part.type.list()
    ).selections(partsSelections).build(),
    CompiledField.Builder(
      name = "totalDays",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * The id argument is filled from the variable named missionId, not id, while scope is the
   * constant SCOUT.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "missions",
      type = Mission.type.list()
    ).arguments(listOf(
      CompiledArgument.Builder(RootQueryType.__missions_id)
        .value(CompiledVariable("missionId")).build(),
      CompiledArgument.Builder(RootQueryType.__missions_scope)
        .value("SCOUT").build()
    )).selections(missionsSelections).build()
  )
}
