package com.prirelor.kmp.app.api.api.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.prirelor.kmp.app.api.api.type.Appearance
import com.prirelor.kmp.app.api.api.type.GraphQLFloat
import com.prirelor.kmp.app.api.api.type.GraphQLID
import com.prirelor.kmp.app.api.api.type.GraphQLString
import com.prirelor.kmp.app.api.api.type.Panel
import com.prirelor.kmp.app.api.api.type.PanelAssignment
import com.prirelor.kmp.app.api.api.type.PanelAssignmentStatus
import com.prirelor.kmp.app.api.api.type.RewardLocal
import com.prirelor.kmp.app.api.api.type.RewardType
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
public object GetPanelAssignmentsForRewardsQuerySelections {
  private val __rewardLocal: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "amountStr",
      type = GraphQLString.type.notNull()
    ).build()
  )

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

  private val __panel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "billboardUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "rewardType",
      type = RewardType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "rewardLocal",
      type = RewardLocal.type
    ).selections(__rewardLocal).build(),
    CompiledField.Builder(
      name = "dataDeletedAt",
      type = Timestamp.type
    ).build(),
    CompiledField.Builder(
      name = "appearance",
      type = Appearance.type
    ).selections(__appearance).build()
  )

  private val __panelAssignments: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "cursor",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "panel",
      type = Panel.type.notNull()
    ).selections(__panel).build(),
    CompiledField.Builder(
      name = "acceptedAt",
      type = Timestamp.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = PanelAssignmentStatus.type.notNull()
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "panelAssignments",
      type = PanelAssignment.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(RootQueryType.__panelAssignments_after).value(CompiledVariable("after")).build(),
      CompiledArgument.Builder(RootQueryType.__panelAssignments_first).value(120).build(),
      CompiledArgument.Builder(RootQueryType.__panelAssignments_scope).value("SCOUT").build(),
    )).selections(__panelAssignments).build()
  )
}
