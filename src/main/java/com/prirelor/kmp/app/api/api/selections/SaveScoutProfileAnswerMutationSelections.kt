/*
 * Declares the selection tree for a mutation that saves one scout profile answer; the field
 * scoutProfileAnswer takes both of its arguments, questionKey and responses, from operation
 * variables of the same names, and reads back a non-null result.
 */
package com.prirelor.kmp.app.api.api.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.prirelor.kmp.app.api.api.type.GraphQLString
import com.prirelor.kmp.app.api.api.type.RootMutationType
import com.prirelor.kmp.app.api.api.type.ScoutProfileAnswer

object SaveScoutProfileAnswerMutationSelections {
  /**
   * The only field read back from the saved answer; responses are sent but not selected in return.
   */
  private val __scoutProfileAnswer = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "questionKey",
      type = GraphQLString.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "scoutProfileAnswer",
      type = ScoutProfileAnswer.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(RootMutationType.__scoutProfileAnswer_questionKey).value(CompiledVariable("questionKey")).build(),
      CompiledArgument.Builder(RootMutationType.__scoutProfileAnswer_responses).value(CompiledVariable("responses")).build()
    )).selections(__scoutProfileAnswer)
    .build()
  )
}
