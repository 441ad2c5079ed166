/*
 * Represents the GraphQL mutation that changes the current user's password through updateSelf. It
 * sends the new password, its confirmation and the current password as variables and reads back
 * only an authentication token. Apollo's client calls serializeVariables to write the three values
 * and adapter() to parse the reply into Data, while rootField() describes the same selection for
 * the runtime.
 */
package com.prirelor.graphql.core.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.adapter.UpdatePasswordMutation_ResponseAdapter
import com.prirelor.graphql.core.api.adapter.UpdatePasswordMutation_VariablesAdapter
import com.prirelor.graphql.core.api.selections.UpdatePasswordMutationSelections
import com.prirelor.graphql.core.api.type.RootMutationType
import java.io.IOException

data class UpdatePasswordMutation(
  val password: String,
  val passwordConfirmation: String,
  val currentPassword: String
) : Mutation<UpdatePasswordMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Writes all three values as non-null strings; this class does not compare password with
    // passwordConfirmation or check either value.
    UpdatePasswordMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * Parses the reply's "data" object into Data with the generated response adapter.
   */
  override fun adapter(): Adapter<UpdatePasswordMutation.Data> = UpdatePasswordMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", RootMutationType.type)
      .selections(UpdatePasswordMutationSelections.__root)
      .build()

  companion object {
    // Identifier returned by id(), kept next to the document text and name.
    const val OPERATION_ID: String = "0b5e916fb13b97d2a32a031d0441831426819e0dfc240f11b169f2af3c705cea"

    /**
     * mutation updatePassword($password: String!, $passwordConfirmation: String!, $currentPassword: String!) {
     *   updateSelf(password: $password, passwordConfirmation: $passwordConfirmation, currentPassword: $currentPassword) {
     *     authenticationToken
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation updatePassword(${'$'}password: String!, ${'$'}passwordConfirmation: String!, ${'$'}currentPassword: String!) { updateSelf(password: ${'$'}password, passwordConfirmation: ${'$'}passwordConfirmation, currentPassword: ${'$'}currentPassword) { authenticationToken } }"

    const val OPERATION_NAME: String = "updatePassword"
  }

  /**
   * updateSelf is nullable, so a reply whose updateSelf is null still parses and yields Data with
   * null instead of an error.
   */
  data class Data(
    val updateSelf: UpdateSelf?
  ) : Mutation.Data

  /**
   * authenticationToken is nullable too, so a caller must handle both a null updateSelf and a null
   * token.
   */
  data class UpdateSelf(
    val authenticationToken: String?
  )
}
