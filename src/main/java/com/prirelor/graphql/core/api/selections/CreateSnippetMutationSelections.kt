/*
 * Describes the createSnippet mutation: the missionId, partId, source and timeZone variables
 * become its arguments, and only the new snippet's non-null id is selected.
 */
package com.prirelor.graphql.core.api.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.prirelor.graphql.core.api.type.GraphQLID
import com.prirelor.graphql.core.api.type.RootMutationType
import com.prirelor.graphql.core.api.type.Snippet

object CreateSnippetMutationSelections {
  private val createSnippetSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * The snippet itself is nullable (Snippet, not Snippet!), so a response can hold null here, even
   * though its id is non-null whenever the snippet is present. All four arguments are variables;
   * none is fixed to a literal.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createSnippet",
      type = Snippet.type
    ).arguments(listOf(
      CompiledArgument.Builder(RootMutationType.__createSnippet_missionId
      ).value(CompiledVariable("missionId")).build(),
      CompiledArgument.Builder(RootMutationType.__createSnippet_partId
      ).value(CompiledVariable("partId")).build(),
      CompiledArgument.Builder(RootMutationType.__createSnippet_source
      ).value(CompiledVariable("source")).build(),
      CompiledArgument.Builder(RootMutationType.__createSnippet_timeZone
      ).value(CompiledVariable("timeZone")).build()
    )).selections(createSnippetSelections
    ).build()
  )
}
