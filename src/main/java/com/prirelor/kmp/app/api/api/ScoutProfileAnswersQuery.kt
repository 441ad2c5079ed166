/*
 * Defines a GraphQL query with no variables for the Apollo client that fetches every scout profile
 * entry as a question key paired with its responses. The companion constants supply the id, text
 * and name. The response adapter parses the reply into Data, shaped by the selections on the root
 * "data" field.
 */
package com.prirelor.kmp.app.api.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.prirelor.kmp.app.api.api.adapter.ScoutProfileAnswersQuery_ResponseAdapter
import com.prirelor.kmp.app.api.api.selections.ScoutProfileAnswersQuerySelections
import com.prirelor.kmp.app.api.api.type.RootQueryType

class ScoutProfileAnswersQuery : Query<ScoutProfileAnswersQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * With no fields, every instance equals every other, and hashCode returns the class's hash so
   * equal instances share one hash code.
   */
  override fun equals(other: Any?): Boolean = other is ScoutProfileAnswersQuery

  override fun hashCode(): Int = this::class.hashCode()

  override fun adapter(): Adapter<Data> = ScoutProfileAnswersQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootQueryType.type
  )
    .selections(ScoutProfileAnswersQuerySelections.__root)
    .build()

  /**
   * The query declares no variables, so nothing is written.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
  }

  /**
   * scoutProfile holds one entry for each element in the reply.
   */
  data class Data(
    val scoutProfile: List<ScoutProfile>
  ) : Query.Data

  /**
   * The responses list and each of its entries are non-null.
   */
  data class ScoutProfile(
    val questionKey: String,
    val responses: List<String>
  )

  companion object {
    const val OPERATION_ID: String =
        "fe51fd10c2584067dddd3423baf7014b47b72a1802b82ecddd6846c6cc13be67"

    /**
     * No ${'$'} escapes are needed because the query takes no variables.
     */
    val OPERATION_DOCUMENT: String =
        "query scoutProfileAnswers { scoutProfile { questionKey responses } }"

    const val OPERATION_NAME: String = "scoutProfileAnswers"
  }
}
