/*
 * Defines a GraphQL mutation with no variables that asks the server's createToken field for a
 * token string. An Apollo client reads the document, name and id from the companion constants. It
 * parses the JSON reply through the response adapter into Data, whose createToken may be null.
 * rootField ties the selection set to the root mutation type.
 */
package com.prirelor.graphql.core.scout

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.scout.adapter.CreateAuthTokenForUrlMutation_ResponseAdapter
import com.prirelor.graphql.core.scout.selections.CreateAuthTokenForUrlMutationSelections
import com.prirelor.graphql.core.scout.type.RootMutationType

class CreateAuthTokenForUrlMutation : Mutation<CreateAuthTokenForUrlMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The operation holds no state, so any two instances are equal; comparing javaClass keeps this
   * consistent with hashCode, which is also based only on the class.
   */
  override fun equals(other: Any?): Boolean = other?.javaClass == this.javaClass

  override fun hashCode(): Int = this::class.hashCode()

  override fun adapter(): Adapter<Data> = CreateAuthTokenForUrlMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = RootMutationType.type)
      .selections(CreateAuthTokenForUrlMutationSelections.__root)
      .build()

  /**
   * Left empty because the operation declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  data class CreateToken(
    val token: String,
  )

  data class Data(
    val createToken: CreateToken?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "54736ca9bd6a12c3125a1eab144c9ac86de97ca907d7f4995fce939240626400"

    const val OPERATION_NAME: String = "createAuthTokenForUrl"

    val OPERATION_DOCUMENT: String
      get() = "mutation createAuthTokenForUrl { createToken { token } }"
  }
}
