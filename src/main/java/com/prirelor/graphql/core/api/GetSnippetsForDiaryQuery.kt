/*
 * Defines a GraphQL query for the Apollo Kotlin runtime that fetches the snippets for one mission
 * id, with the server-side scope fixed to SCOUT, reading each snippet's id and its optional part
 * id. The client writes the single id variable through the generated variables adapter and sends
 * the document text. It then parses the JSON reply through the Data adapter into the nested Data,
 * Snippet and Part classes. rootField pairs the root query type with the precomputed selection set
 * that describes the same fields.
 */
package com.prirelor.graphql.core.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.adapter.GetSnippetsForDiaryQuery_ResponseAdapter
import com.prirelor.graphql.core.api.adapter.GetSnippetsForDiaryQuery_VariablesAdapter
import com.prirelor.graphql.core.api.selections.GetSnippetsForDiaryQuerySelections
import com.prirelor.graphql.core.api.type.RootQueryType

/**
 * The constructor's id becomes the $id variable, which the document passes to snippets as
 * missionId.
 */
data class GetSnippetsForDiaryQuery(
    val id: String
) : Query<GetSnippetsForDiaryQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    GetSnippetsForDiaryQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = GetSnippetsForDiaryQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootQueryType.type
   
  ).selections(GetSnippetsForDiaryQuerySelections.__root)
    .build()

  data class Snippet(
    val id: String,
    val part: Part?
  )

  data class Part(
    val id: String
  )

  /**
   * Both the list and each element may be null, matching nullable fields in the reply, so callers
   * must handle both cases.
   */
  data class Data(
    val snippets: List<Snippet?>?
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String = "af08c16e79c684c705c9b35bd2b7890ffe3022c38e3f2ba969d7cbb1216b9bfd"

    const val OPERATION_NAME: String = "getSnippetsForDiary"

    /**
     * Each ${'$'} yields a literal dollar sign, so Kotlin does not treat $id as string
     * interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getSnippetsForDiary(${'$'}id: ID!) { snippets(scope: SCOUT, missionId: ${'$'}id) { id part { id } } }"
  }
}
