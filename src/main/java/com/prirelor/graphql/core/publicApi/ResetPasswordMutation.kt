/*
 * Models the resetPassword GraphQL mutation for the Apollo client. An instance holds the email
 * variable, and its companion holds the fixed document text, operation name and identifier.
 * Generated adapters do the JSON work. The client writes email through serializeVariables when it
 * builds the request, then parses the reply with the adapter from adapter() into Data.
 */
package com.prirelor.graphql.core.publicApi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.publicApi.adapter.ResetPasswordMutation_ResponseAdapter
import com.prirelor.graphql.core.publicApi.adapter.ResetPasswordMutation_VariablesAdapter
import com.prirelor.graphql.core.publicApi.selections.ResetPasswordMutationSelections
import com.prirelor.graphql.core.publicApi.type.RootMutationType

/**
 * As a data class, two instances with the same email compare equal and hash alike.
 */
data class ResetPasswordMutation(
  val email: String,
) : Mutation<ResetPasswordMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Writes email as the non-null $email String variable and passes withDefaultValues on
    // unchanged.
    ResetPasswordMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = ResetPasswordMutation_ResponseAdapter.Data.obj()

  /**
   * Points the root field named data at the root mutation type and gives it the generated
   * selections for this operation.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = RootMutationType.type
      ).selections(ResetPasswordMutationSelections.__root).build()

  /**
   * resetPassword is nullable, so a null in the reply reaches callers as null, which is not the
   * same as false.
   */
  data class Data(
    val resetPassword: Boolean?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "619fd6d60001d0c7ee4422c8ad594966161b6367894b4c3f3a5dd08688596f66"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation resetPassword($email: String!) {
     *   resetPassword(email: $email)
     * }
     */
    val OPERATION_DOCUMENT: String = "mutation resetPassword(\$email: String!) { resetPassword(email: \$email) }"

    const val OPERATION_NAME: String = "resetPassword"
  }
}
