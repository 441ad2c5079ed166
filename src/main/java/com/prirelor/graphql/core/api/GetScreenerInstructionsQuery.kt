/*
 * Describes a GraphQL query that fetches the screeners matching one ID in SCOUT scope with each
 * one's name, teaser and the kind of each of its questions. serializeVariables writes screenerId,
 * document() and id() identify the operation, and adapter() turns the response into Data, Screener
 * and Question objects. rootField() attaches the matching selection tree to the root query type.
 */
package com.prirelor.graphql.core.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.adapter.GetScreenerInstructionsQuery_ResponseAdapter
import com.prirelor.graphql.core.api.adapter.GetScreenerInstructionsQuery_VariablesAdapter
import com.prirelor.graphql.core.api.selections.GetScreenerInstructionsQuerySelections
import com.prirelor.graphql.core.api.type.QuestionKind
import com.prirelor.graphql.core.api.type.RootQueryType
import java.io.IOException

data class GetScreenerInstructionsQuery(
  val screenerId: String
) : Query<GetScreenerInstructionsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Writes screenerId as the required $screenerId variable; the non-null String always satisfies
    // the ID! declaration.
    GetScreenerInstructionsQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = GetScreenerInstructionsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", type = RootQueryType.type
  )
  .selections(selections = GetScreenerInstructionsQuerySelections.__root)
  .build()

  companion object {
    const val OPERATION_ID: String = "5227a0597b68cb487d301dff1006b99451e7fa60e8cac5f90ffa1c149b0dddc4"

    val OPERATION_DOCUMENT: String
      get() = "query getScreenerInstructions(\$screenerId: ID!) { screeners(id: \$screenerId, scope: SCOUT) { name teaser questions { kind } } }"

    const val OPERATION_NAME: String = "getScreenerInstructions"
  }

  /**
   * Both the screeners list and each entry are nullable, so callers must check both before reading
   * fields.
   */
  data class Data(
    val screeners: List<Screener?>?
  ) : Query.Data

  /**
   * Unlike the scooter query, id is not selected here, so every Screener property may be null.
   */
  data class Screener(
    val name: String?,
    val teaser: String?,
    val questions: List<Question?>?
  )

  data class Question(
    val kind: QuestionKind?
  )
}
