/*
 * Describes a GraphQL mutation that adds a comment with the given body to the snippet identified
 * by snippetId, always in the SCOUT scope. Apollo's runtime takes the operation text and name from
 * the companion constants, writes both variables through the generated variables adapter, and
 * parses the reply with the response adapter into Data, whose createComment holds only the new
 * comment's id.
 */
package com.prirelor.graphql.core.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.adapter.CreateCommentMutation_ResponseAdapter
import com.prirelor.graphql.core.api.adapter.CreateCommentMutation_VariablesAdapter
import com.prirelor.graphql.core.api.selections.CreateCommentMutationSelections
import com.prirelor.graphql.core.api.type.RootMutationType

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "ObjectPropertyName", "EnumEntryName",
    "ClassName", "UNCHECKED_CAST")
data class CreateCommentMutation(
  val snippetId: String,
  val body: String,
) : Mutation<CreateCommentMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Both snippetId and body reach the adapter through this instance, and withDefaultValues is
    // forwarded unchanged.
    CreateCommentMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = CreateCommentMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootMutationType.type
  ).selections(CreateCommentMutationSelections.__root).build()

  /**
   * createComment and its id are both nullable, so a result can carry no comment or a comment
   * without an id, and callers must check each.
   */
  data class Data(
    val createComment: CreateComment?,
  ) : Mutation.Data

  data class CreateComment(
    val id: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "aeb1c1a1844e8ad4758d94dfd8cd426a3c63f44cf66af7b300b9535534551b8a"

    /**
     * The getter rebuilds the string on every read, and ${'$'} yields a literal dollar sign for
     * the GraphQL variable names.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation createComment(${'$'}snippetId: ID!, ${'$'}body: String!) { createComment(snippetId: ${'$'}snippetId, body: ${'$'}body, scope: SCOUT) { id } }"

    const val OPERATION_NAME: String = "createComment"
  }
}
