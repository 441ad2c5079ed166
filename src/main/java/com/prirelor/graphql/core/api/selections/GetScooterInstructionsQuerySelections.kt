/*
 * Declares the compiled selections for a query that fetches a scooter by the scooterId variable,
 * within scope SCOUT. It reads the scooter's id, name and teaser, and the kind of each of its
 * questions. __root embeds __scooters, which embeds __questions, so __questions is declared first
 * because object properties initialize top to bottom.
 */
package com.prirelor.graphql.core.api.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.prirelor.graphql.core.api.type.GraphQLID
import com.prirelor.graphql.core.api.type.GraphQLString
import com.prirelor.graphql.core.api.type.Question
import com.prirelor.graphql.core.api.type.QuestionKind
import com.prirelor.graphql.core.api.type.RootQueryType
import com.prirelor.graphql.core.api.type.Scooter

public object GetScooterInstructionsQuerySelections {
  /**
   * Only the kind is selected for each question, and it is nullable, as are the questions list and
   * its items.
   */
  private val __questions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "kind",
      type = QuestionKind.type
    ).build()
  )

  /**
   * id is the only non-null field here; name and teaser can be null.
   */
  private val __scooters: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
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
      name = "scooters",
      type = Scooter.type.list()
    ).arguments(listOf(
      CompiledArgument.Builder(RootQueryType.__scooters_id).value(CompiledVariable("scooterId")).build(),
      CompiledArgument.Builder(RootQueryType.__scooters_scope).value("SCOUT").build()
    )).selections(__scooters).build()
  )
}
