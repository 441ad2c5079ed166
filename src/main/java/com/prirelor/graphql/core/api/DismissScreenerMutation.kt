/*
 * Describes the dismissScreener GraphQL mutation for Apollo, with screenerId as its only variable.
 * id(), document() and name() return companion constants. Writing variables, reading the response
 * into Data and listing the selected fields are delegated to the generated DismissScreenerMutation
 * adapters and selections. The result exposes only the dismissed screener's id.
 */
package com.prirelor.graphql.core.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.prirelor.graphql.core.api.adapter.DismissScreenerMutation_ResponseAdapter
import com.prirelor.graphql.core.api.adapter.DismissScreenerMutation_VariablesAdapter
import com.prirelor.graphql.core.api.selections.DismissScreenerMutationSelections
import com.prirelor.graphql.core.api.type.RootMutationType

data class DismissScreenerMutation(
  val screenerId: String
) : Mutation<DismissScreenerMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    DismissScreenerMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * Parses the response's data object into Data through the generated adapter, wrapped by obj() so
   * it reads a JSON object.
   */
  override fun adapter(): Adapter<Data> = DismissScreenerMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", RootMutationType.type)
    .selections(DismissScreenerMutationSelections.__root)
    .build()

  data class Data(
    val dismissScreener: DismissScreener?
  ) : Mutation.Data

  data class DismissScreener(
    /**
     * Unique identifier
     */
    val id: String
  )

  companion object {
    const val OPERATION_ID: String = "ac06c6c44d74fadbc3d5ab045ec04c14083df6b5e77c38f41bdea6490e6a879e"

    val OPERATION_DOCUMENT: String
      get() = "mutation dismissScreener(${'$'}screenerId: ID!) { dismissScreener(screenerId: ${'$'}screenerId) { id } }"

    const val OPERATION_NAME: String = "dismissScreener"
  }
}
