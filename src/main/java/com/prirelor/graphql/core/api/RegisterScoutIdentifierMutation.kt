/*
 * Defines a GraphQL mutation that sends one identifier string to the server and reads back the id
 * it registered. Apollo takes the operation's text, name and id from the companion constants and
 * serializes the id property through the variables adapter. It decodes the reply into Data through
 * the response adapter, and rootField gives the matching selection tree under the mutation root
 * type.
 */
package com.prirelor.graphql.core.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.adapter.RegisterScoutIdentifierMutation_ResponseAdapter
import com.prirelor.graphql.core.api.adapter.RegisterScoutIdentifierMutation_VariablesAdapter
import com.prirelor.graphql.core.api.selections.RegisterScoutIdentifierMutationSelections
import com.prirelor.graphql.core.api.type.RootMutationType

data class RegisterScoutIdentifierMutation(
  val id: String
) : Mutation<RegisterScoutIdentifierMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    RegisterScoutIdentifierMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      RegisterScoutIdentifierMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootMutationType.type
  )
      .selections(RegisterScoutIdentifierMutationSelections.__root)
      .build()

  /**
   * Nullable, unlike the payload fields of the other mutations here, so callers must check for
   * null before reading the returned id.
   */
  data class Data(
    val registerScoutIdentifier: RegisterScoutIdentifier?
  ) : Mutation.Data

  data class RegisterScoutIdentifier(
    val id: String
  )

  companion object {
    const val OPERATION_ID: String =
        "e3a12bf799a58e435acef389ebef4212178b3bd99fc5c1a72e40e296bb7901bb"

    /**
     * The Kotlin property id is sent as the $id variable, declared String!, and reaches the server
     * field under the argument name value, not id.
     */
    val OPERATION_DOCUMENT: String = "mutation registerScoutIdentifier(\$id: String!) {" +
        " registerScoutIdentifier(value: \$id) {" +
        " id" +
        " }" +
        " }"

    const val OPERATION_NAME: String = "registerScoutIdentifier"
  }
}
