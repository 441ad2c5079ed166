/*
 * Describes, as a tree of compiled fields, what the response to the mission assignments query
 * holds: each assignment's mission status and, for each assignment part, its snippet count plus
 * the part's id and minimum. Leaf lists are built first and passed into the builders of their
 * parents through selections(), so __root is the single public entry point and every nested list
 * hangs beneath it. Kotlin runs object property initializers in declaration order, so each child
 * list must stay above the parent that uses it.
 */
package com.prirelor.graphql.core.api.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.prirelor.graphql.core.api.type.Assignment
import com.prirelor.graphql.core.api.type.AssignmentPart
import com.prirelor.graphql.core.api.type.GraphQLID
import com.prirelor.graphql.core.api.type.GraphQLInt
import com.prirelor.graphql.core.api.type.Mission
import com.prirelor.graphql.core.api.type.MissionStatus
import com.prirelor.graphql.core.api.type.Part
import com.prirelor.graphql.core.api.type.RootQueryType

object DetermineMinSnippetsMetQuerySelections {
  private val missionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = MissionStatus.type
    ).build()
  )

  private val partSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "minimum",
      type = GraphQLInt.type
    ).build()
  )

  private val assignmentPartsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "snippetsCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "part",
      type = Part.type
    ).selections(partSelections).build()
  )

  private val assignmentsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mission",
      type = Mission.type
    ).selections(missionSelections).build(),
    CompiledField.Builder(
      name = "assignmentParts",
      type = AssignmentPart.type.list()
    ).selections(assignmentPartsSelections).build()
  )

  /**
   * Only missionId comes from the operation's variables; scope is the fixed literal SCOUT, so
   * every execution of this selection asks for that scope.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "assignments",
      type = Assignment.type.list()
    ).arguments(listOf(
      CompiledArgument.Builder(RootQueryType.__assignments_missionId)
        .value(CompiledVariable("missionId")).build(),
      CompiledArgument.Builder(RootQueryType.__assignments_scope)
        .value("SCOUT").build()
    )).selections(assignmentsSelections).build()
  )
}
