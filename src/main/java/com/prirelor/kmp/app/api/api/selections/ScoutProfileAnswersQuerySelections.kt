/*
 * Declares the selection tree for a query that reads every scout profile answer and passes no
 * arguments.
 */
package com.prirelor.kmp.app.api.api.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.prirelor.kmp.app.api.api.type.GraphQLString
import com.prirelor.kmp.app.api.api.type.ScoutProfileAnswer

object ScoutProfileAnswersQuerySelections {
  /**
   * Both fields are non-null; responses is a non-null list of non-null strings, so an empty list
   * is allowed but a null entry is not.
   */
  private val __scoutProfile = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "questionKey",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "responses",
      type = GraphQLString.type.notNull().list().notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "scoutProfile",
      type = ScoutProfileAnswer.type.notNull().list().notNull()
    ).selections(__scoutProfile)
    .build()
  )
}
