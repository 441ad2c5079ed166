/*
 * Describes the createComment mutation, which posts a body to a snippet and selects back only the
 * new comment's nullable id.
 */
package com.prirelor.graphql.core.api.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.prirelor.graphql.core.api.type.Comment
import com.prirelor.graphql.core.api.type.GraphQLID
import com.prirelor.graphql.core.api.type.RootMutationType

object CreateCommentMutationSelections {
  private val createCommentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build()
  )

  /**
   * body and snippetId come from operation variables. Scope is fixed to the literal SCOUT inside
   * the selection, so it is the same on every call and has no matching variable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createComment",
      type = Comment.type
    ).arguments(listOf(
      CompiledArgument.Builder(RootMutationType.__createComment_body
      ).value(CompiledVariable("body")).build(),
      CompiledArgument.Builder(RootMutationType.__createComment_scope
      ).value("SCOUT").build(),
      CompiledArgument.Builder(RootMutationType.__createComment_snippetId
      ).value(CompiledVariable("snippetId")).build()
    )).selections(createCommentSelections
    ).build()
  )
}
