/*
 * Holds the compiled selection tree for a query that lists the snippets of a mission, each with
 * its id and the id of its part. The mission is bound from the variable named id, while scope is
 * fixed to SCOUT.
 */
package com.prirelor.graphql.core.api.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.prirelor.graphql.core.api.type.GraphQLID
import com.prirelor.graphql.core.api.type.Part
import com.prirelor.graphql.core.api.type.RootQueryType
import com.prirelor.graphql.core.api.type.Snippet

internal object GetSnippetsForDiaryQuerySelections {
  private val __part: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
  )

  /**
   * part is nullable, so a snippet without a part yields null for that field rather than failing
   * the whole response.
   */
  private val __snippets: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("part", Part.type)
        .selections(__part)
        .build(),
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("snippets", Snippet.type.list())
        .arguments(listOf(
          CompiledArgument.Builder(RootQueryType.__snippets_missionId).value(CompiledVariable("id")).build(),
          CompiledArgument.Builder(RootQueryType.__snippets_scope).value("SCOUT").build()
        ))
        .selections(__snippets)
        .build()
  )
}
