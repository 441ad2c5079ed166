/*
 * Models the sendLoginMagicLink GraphQL mutation for the Apollo client. An instance holds the
 * email variable, and its companion holds the fixed document text, operation name and identifier.
 * Generated adapters write the variables and parse the reply into Data and its nested
 * Passwordless. Only email is a variable. The platform argument is written as APP inside the
 * document text itself, so the text is the only place it can change.
 */
package com.prirelor.graphql.core.publicApi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.publicApi.adapter.SendLoginMagicLinkMutation_ResponseAdapter
import com.prirelor.graphql.core.publicApi.adapter.SendLoginMagicLinkMutation_VariablesAdapter
import com.prirelor.graphql.core.publicApi.selections.SendLoginMagicLinkMutationSelections
import com.prirelor.graphql.core.publicApi.type.RootMutationType

data class SendLoginMagicLinkMutation(
  val email: String,
) : Mutation<SendLoginMagicLinkMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Writes only email, because platform is a literal in the document and not a variable.
    SendLoginMagicLinkMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = SendLoginMagicLinkMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = RootMutationType.type
      ).selections(SendLoginMagicLinkMutationSelections.__root).build()

  /**
   * passwordless is non-null, so the parsed reply always carries this object. Within it, ssoPath
   * may still be null.
   */
  data class Data(
    val passwordless: Passwordless,
  ) : Mutation.Data

  /**
   * Mirrors the single field selected under passwordless in OPERATION_DOCUMENT.
   */
  data class Passwordless(
    val ssoPath: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "4f31f8fcb9caaee21a318fa99ab851e704d674266c040a3036455021f4acc4ec"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation sendLoginMagicLink($email: String!) {
     *   passwordless(email: $email, platform: APP) {
     *     ssoPath
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String = "mutation sendLoginMagicLink(\$email: String!) { passwordless(email: \$email, platform: APP) { ssoPath } }"

    const val OPERATION_NAME: String = "sendLoginMagicLink"
  }
}
