/*
 * Apollo mutation that creates a snippet for a mission part from a SourceInput. missionId, partId
 * and source are required variables, and timeZone stays unset while left at Optional.Absent. The
 * companion object holds the fixed id, text and name that id, document and name return.
 */
package com.prirelor.graphql.core.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.adapter.CreateSnippetMutation_ResponseAdapter
import com.prirelor.graphql.core.api.adapter.CreateSnippetMutation_VariablesAdapter
import com.prirelor.graphql.core.api.selections.CreateSnippetMutationSelections
import com.prirelor.graphql.core.api.type.RootMutationType
import com.prirelor.graphql.core.api.type.SourceInput

data class CreateSnippetMutation(
  val missionId: String,
  val partId: String,
  val source: SourceInput,
  val timeZone: Optional<String?> = Optional.Absent,
) : Mutation<CreateSnippetMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Serialization is delegated to the variables adapter, which reads this object's fields.
    CreateSnippetMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = CreateSnippetMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootMutationType.type
  ).selections(CreateSnippetMutationSelections.__root).build()

  /**
   * createSnippet is nullable, so a reply without a created snippet still parses and callers must
   * check for null.
   */
  data class Data(
    val createSnippet: CreateSnippet?,
  ) : Mutation.Data

  data class CreateSnippet(
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "707002076bf30265567299fb09366c92ac747757d98a389f6f20bdf088972a1e"

    /**
     * The ${'$'} escapes yield literal dollar signs for the GraphQL variables instead of Kotlin
     * string templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation createSnippet(${'$'}missionId: ID!, ${'$'}partId: ID!, ${'$'}source: SourceInput!, ${'$'}timeZone: String) { createSnippet(missionId: ${'$'}missionId, partId: ${'$'}partId, source: ${'$'}source, timeZone: ${'$'}timeZone) { id } }"

    const val OPERATION_NAME: String = "createSnippet"
  }
}
