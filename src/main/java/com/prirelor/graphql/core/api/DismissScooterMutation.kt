/*
 * Describes the dismissScooter GraphQL mutation for the Apollo runtime. Each instance carries the
 * single scooterId variable, and id(), document() and name() return fixed values from the
 * companion object. Writing variables, parsing the response and listing the selected fields are
 * handed to the matching generated adapter and selections objects. A parsed response becomes Data,
 * which holds only the dismissed scooter's id.
 */
package com.prirelor.graphql.core.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.prirelor.graphql.core.api.adapter.DismissScooterMutation_ResponseAdapter
import com.prirelor.graphql.core.api.adapter.DismissScooterMutation_VariablesAdapter
import com.prirelor.graphql.core.api.selections.DismissScooterMutationSelections
import com.prirelor.graphql.core.api.type.RootMutationType

data class DismissScooterMutation(
  val scooterId: String
) : Mutation<DismissScooterMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Writes scooterId under the $scooterId name declared in OPERATION_DOCUMENT, reading it from
    // this instance.
    DismissScooterMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = DismissScooterMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", RootMutationType.type)
    .selections(DismissScooterMutationSelections.__root)
    .build()

  data class Data(
    val dismissScooter: DismissScooter?
  ) : Mutation.Data

  data class DismissScooter(
    /**
     * Unique identifier
     */
    val id: String
  )

  companion object {
    const val OPERATION_ID: String = "0ec9785b3a193dd82b05083487344fbb1fdef31c687f89e6cc1139d307ab3c2f"

    val OPERATION_DOCUMENT: String
      get() = "mutation dismissScooter(${'$'}scooterId: ID!) { dismissScooter(scooterId: ${'$'}scooterId) { id } }"

    const val OPERATION_NAME: String = "dismissScooter"
  }
}
