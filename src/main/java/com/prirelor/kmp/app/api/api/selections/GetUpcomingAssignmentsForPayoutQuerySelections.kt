package com.prirelor.kmp.app.api.api.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.prirelor.kmp.app.api.api.type.Appearance
import com.prirelor.kmp.app.api.api.type.Assignment
import com.prirelor.kmp.app.api.api.type.GraphQLID
import com.prirelor.kmp.app.api.api.type.GraphQLString
import com.prirelor.kmp.app.api.api.type.Mission
import com.prirelor.kmp.app.api.api.type.RootQueryType
import com.prirelor.kmp.app.api.api.type.Timestamp

// @generated
// THIS CODE IS GENERATED DO NOT MODIFY
@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "UNUSED_PARAMETER",
  "UNUSED_VARIABLE",
  "UnsafeVariance",
)
public object GetUpcomingAssignmentsForPayoutQuerySelections {
  private val __appearance: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "logoUrl",
      type = GraphQLString.type
    ).build()
  )

  private val __mission: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "reward",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "billboardUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "dataDeletedAt",
      type = Timestamp.type
    ).build(),
    CompiledField.Builder(
      name = "appearance",
      type = Appearance.type
    ).selections(__appearance).build()
  )

  private val __assignments: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mission",
      type = Mission.type
    ).selections(__mission).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "assignments",
      type = Assignment.type.list()
    ).arguments(listOf(
      CompiledArgument.Builder(RootQueryType.__assignments_filters).value(
                listOf(
                  mapOf(
                    "type" to "STATUS",
                    "value" to "accepted",
                  ),
                )
      ).build(),
      CompiledArgument.Builder(RootQueryType.__assignments_first).value(120).build(),
      CompiledArgument.Builder(RootQueryType.__assignments_order).value(
                mapOf(
                  "direction" to "DESC",
                  "field" to "ID",
                )
      ).build(),
      CompiledArgument.Builder(RootQueryType.__assignments_scope).value("SCOUT").build(),
    )).selections(__assignments).build()
  )
}
