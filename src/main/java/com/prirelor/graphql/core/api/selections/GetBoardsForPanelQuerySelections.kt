/*
 * Describes, as Apollo compiled selections, the response shape of a query for one panel's boards
 * and the stims on each board. The normalized cache can then read and write that shape. The tree
 * nests from __root to panels, then __panels to boards, then __boards to stims, then __stims to
 * scalar fields. Kotlin initializes object properties top to bottom, so each inner list must be
 * declared before the list that embeds it. Otherwise the outer list would capture null.
 */
package com.prirelor.graphql.core.api.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.prirelor.graphql.core.api.type.Board
import com.prirelor.graphql.core.api.type.GraphQLID
import com.prirelor.graphql.core.api.type.GraphQLString
import com.prirelor.graphql.core.api.type.Panel
import com.prirelor.graphql.core.api.type.RootQueryType
import com.prirelor.graphql.core.api.type.Stim

public object GetBoardsForPanelQuerySelections {
  /**
   * Only id and kind are typed non-null; description and the four URL fields may be null for any
   * stim.
   */
  private val __stims: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "kind",
      type = com.prirelor.graphql.core.api.type.StimType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "previewUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "originalUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "universalUrl",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Both boards and stims are non-null lists of non-null items, so an empty board still yields an
   * empty stims list rather than null.
   */
  private val __boards: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "stims",
      type = Stim.type.notNull().list().notNull()
    ).selections(__stims).build()
  )

  private val __panels: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "boards",
      type = Board.type.notNull().list().notNull()
    ).selections(__boards).build()
  )

  /**
   * The panels field is a nullable list of nullable Panels. Its arguments pair the operation's
   * panelId variable with the fixed scope SCOUT, and both become part of the field's cache key.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "panels",
      type = Panel.type.list()
    ).arguments(listOf(
      CompiledArgument.Builder(RootQueryType.__panels_id).value(CompiledVariable("panelId")).build(),
      CompiledArgument.Builder(RootQueryType.__panels_scope).value("SCOUT").build()
    )).selections(__panels).build()
  )
}
