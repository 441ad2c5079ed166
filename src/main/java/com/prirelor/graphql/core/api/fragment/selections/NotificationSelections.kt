/*
 * Lists the flat set of scalar and enum fields fetched for a notification, with no nested
 * selections and no arguments. No field type here has a notNull wrapper, so any of them may come
 * back null, and code reading the parsed data must allow for that.
 */
package com.prirelor.graphql.core.api.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.prirelor.graphql.core.api.type.GraphQLID
import com.prirelor.graphql.core.api.type.GraphQLString
import com.prirelor.graphql.core.api.type.NotificationType
import com.prirelor.graphql.core.api.type.Timestamp

object NotificationSelections {
  /**
   * The related objects arrive as ID and type-string pairs (context, parent, missionable), not as
   * selected objects, so each relation is two plain values with no sub-fields to fetch.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = NotificationType.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "subject",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "body",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = Timestamp.type
    ).build(),
    CompiledField.Builder(
      name = "contextId",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "contextType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "parentId",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "parentType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "missionableId",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "missionableType",
      type = GraphQLString.type
    ).build()
  )
}
