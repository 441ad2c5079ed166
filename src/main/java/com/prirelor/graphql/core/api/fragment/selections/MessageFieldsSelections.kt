/*
 * Describes the fields read for a message as a tree of compiled selections: id, read and ownership
 * flags, staff, body, creation time, and an author with a nested avatar. Apollo's runtime walks
 * this tree against response data, so each name must match the schema field it selects.
 */
package com.prirelor.graphql.core.api.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.prirelor.graphql.core.api.type.AnonymousUser
import com.prirelor.graphql.core.api.type.Avatar
import com.prirelor.graphql.core.api.type.GraphQLBoolean
import com.prirelor.graphql.core.api.type.GraphQLID
import com.prirelor.graphql.core.api.type.GraphQLString
import com.prirelor.graphql.core.api.type.Timestamp

object MessageFieldsSelections {
  private val avatarSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "thumbUrl",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Nested under author; avatar carries its own sub-list, so the tree has three levels: message,
   * then author, then the avatar's thumbUrl.
   */
  private val authorSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "avatar",
      type = Avatar.type
    ).selections(avatarSelections
    ).build()
  )

  /**
   * Declared last because object properties are initialized in declaration order, so the author
   * and avatar lists must already exist when this list refers to them.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "wasRead",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isMine",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "staff",
      type = GraphQLBoolean.type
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
      name = "author",
      type = AnonymousUser.type
    ).selections(authorSelections
    ).build()
  )
}
