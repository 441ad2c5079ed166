/*
 * Defines a GraphQL mutation for the Apollo client that sends a question key with a list of
 * response strings and reads back the saved answer's question key. The companion constants supply
 * the operation id, text and name. The variables adapter writes the two constructor values to
 * JSON. The response adapter parses the reply into Data, whose shape follows the selections
 * attached to the root "data" field.
 */
package com.prirelor.kmp.app.api.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.prirelor.kmp.app.api.api.adapter.SaveScoutProfileAnswerMutation_ResponseAdapter
import com.prirelor.kmp.app.api.api.adapter.SaveScoutProfileAnswerMutation_VariablesAdapter
import com.prirelor.kmp.app.api.api.selections.SaveScoutProfileAnswerMutationSelections
import com.prirelor.kmp.app.api.api.type.RootMutationType

data class SaveScoutProfileAnswerMutation(
  val questionKey: String,
  val responses: List<String>
) : Mutation<SaveScoutProfileAnswerMutation.Data> {
  /**
   * The id is a fixed constant, so every instance reports the same id whatever its variables.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The generated adapter writes both variables, passing withDefaultValues through unchanged.
    SaveScoutProfileAnswerMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = SaveScoutProfileAnswerMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootMutationType.type
  )
    .selections(SaveScoutProfileAnswerMutationSelections.__root)
    .build()

  /**
   * The reply must contain a non-null scoutProfileAnswer.
   */
  data class Data(
    val scoutProfileAnswer: ScoutProfileAnswer
  ) : Mutation.Data

  data class ScoutProfileAnswer(
    val questionKey: String
  )

  companion object {
    const val OPERATION_ID: String =
        "5ec140d35eda40a447ed347e831d4d1b46783d742159d8d582a6d370c7029320"

    /**
     * Each ${'$'} yields a literal dollar sign, so Kotlin does not read $questionKey as a string
     * template; both variables are declared non-null, as is each response string.
     */
    val OPERATION_DOCUMENT: String =
        "mutation saveScoutProfileAnswer(${'$'}questionKey: String!, ${'$'}responses: [String!]!) { scoutProfileAnswer(questionKey: ${'$'}questionKey, responses: ${'$'}responses) { questionKey } }"

    const val OPERATION_NAME: String = "saveScoutProfileAnswer"
  }
}
