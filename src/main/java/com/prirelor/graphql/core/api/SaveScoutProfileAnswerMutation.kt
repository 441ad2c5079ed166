/*
 * Describes the saveScoutProfileAnswer GraphQL mutation for the Apollo client. The instance holds
 * the question key and responses as variables, serializeVariables writes them through the
 * variables adapter, and adapter parses the reply into Data. The operation text, name and id come
 * from companion constants, and rootField ties the response to the generated selections on the
 * mutation root type.
 */
package com.prirelor.graphql.core.api

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.prirelor.graphql.core.api.adapter.SaveScoutProfileAnswerMutation_ResponseAdapter
import com.prirelor.graphql.core.api.adapter.SaveScoutProfileAnswerMutation_VariablesAdapter
import com.prirelor.graphql.core.api.selections.SaveScoutProfileAnswerMutationSelections
import com.prirelor.graphql.core.api.type.RootMutationType

/**
 * As a data class, two mutations with equal key and responses compare equal.
 */
data class SaveScoutProfileAnswerMutation(
  val questionKey: String,
  val responses: List<String>,
) : Mutation<SaveScoutProfileAnswerMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Suppress("DEPRECATION")
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = SaveScoutProfileAnswerMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = SaveScoutProfileAnswerMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootMutationType.type
  ).selections(SaveScoutProfileAnswerMutationSelections.__root).build()

  data class Data(
    val scoutProfileAnswer: ScoutProfileAnswer,
  ) : Mutation.Data

  /**
   * Only questionKey is selected in the mutation document, so it is all the server returns about
   * the stored answer.
   */
  data class ScoutProfileAnswer(
    val questionKey: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "5ec140d35eda40a447ed347e831d4d1b46783d742159d8d582a6d370c7029320"

    @Suppress("UNUSED")
    val OPERATION_DOCUMENT: String
      get() = "mutation saveScoutProfileAnswer(${'$'}questionKey: String!, ${'$'}responses: [String!]!) { scoutProfileAnswer(questionKey: ${'$'}questionKey, responses: ${'$'}responses) { questionKey } }"

    const val OPERATION_NAME: String = "saveScoutProfileAnswer"
  }
}
