/*
 * Declares the compiled selections for a query that fetches a screener matched by the screenerId
 * variable, within scope SCOUT. It reads the screener's name, its teaser and the kind of each
 * question. __root embeds __screeners, which embeds __questions, and __questions is declared first
 * because object properties initialize in order.
 */
package com.prirelor.graphql.core.api.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.prirelor.graphql.core.api.type.GraphQLString
import com.prirelor.graphql.core.api.type.Question
import com.prirelor.graphql.core.api.type.QuestionKind
import com.prirelor.graphql.core.api.type.RootQueryType
import com.prirelor.graphql.core.api.type.Screener

public object GetScreenerInstructionsQuerySelections {
  private val __questions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "kind",
      type = QuestionKind.type
    ).build()
  )

  /**
   * No id is selected for a screener, and every field here is nullable: name, teaser and the
   * questions list with its items.
   */
  private val __screeners: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "teaser",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "questions",
      type = Question.type.list()
    ).selections(__questions).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "screeners",
      type = Screener.type.list()
    ).arguments(listOf(
      CompiledArgument.Builder(RootQueryType.__screeners_id).value(CompiledVariable("screenerId")).build(),
      CompiledArgument.Builder(RootQueryType.__screeners_scope).value("SCOUT").build()
    )).selections(__screeners).build()
  )
}
