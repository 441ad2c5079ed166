/*
 * Describes the logout mutation to Apollo, which takes no variables and asks only for the
 * resetAuth field. The reply is parsed by the response adapter into Data, using the selections set
 * in rootField.
 */
package com.prirelor.graphql.core.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.adapter.LogoutMutation_ResponseAdapter
import com.prirelor.graphql.core.api.selections.LogoutMutationSelections
import com.prirelor.graphql.core.api.type.RootMutationType

class LogoutMutation : Mutation<LogoutMutation.Data> {
  /**
   * With no properties to compare, every LogoutMutation equals every other, and hashCode depends
   * only on the class, which keeps the two consistent.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * This is left empty because the document declares no variables.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }

  override fun adapter(): Adapter<Data> = LogoutMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootMutationType.type
  )
      .selections(LogoutMutationSelections.__root)
      .build()

  /**
   * resetAuth is nullable, so a missing value must be handled apart from false.
   */
  data class Data(
    val resetAuth: Boolean?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "861886f23813840bdd30dc7dab56518de5ce30c773699059e72b62d759fed7cb"

    val OPERATION_DOCUMENT: String
      get() = """mutation logout { resetAuth }"""

    const val OPERATION_NAME: String = "logout"
  }
}
