/*
 * Describes a GraphQL mutation that wraps a scooter ID in an input object for initiateWebScooter
 * and reads back only the id of the result. Apollo takes the operation's identity from id(),
 * document() and name(), writes scooterId through serializeVariables and parses the data object
 * into Data with adapter(). rootField() ties the selection tree to the root mutation type.
 */
package com.prirelor.graphql.core.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.adapter.SendScooterMagicLinkMutation_ResponseAdapter
import com.prirelor.graphql.core.api.adapter.SendScooterMagicLinkMutation_VariablesAdapter
import com.prirelor.graphql.core.api.selections.SendScooterMagicLinkMutationSelections
import com.prirelor.graphql.core.api.type.RootMutationType

data class SendScooterMagicLinkMutation(
  val scooterId: String
) : Mutation<SendScooterMagicLinkMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    SendScooterMagicLinkMutation_VariablesAdapter
        .serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = SendScooterMagicLinkMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootMutationType.type
  ).selections(SendScooterMagicLinkMutationSelections.__root).build()

  /**
   * initiateWebScooter may be null in the response, so callers must check it before reading id.
   */
  data class Data(
    val initiateWebScooter: InitiateWebScooter?
  ) : Mutation.Data

  data class InitiateWebScooter(
    val id: String
  )

  companion object {
    const val OPERATION_ID: String =
        "5250b89db5989ce7dd08ed20ef37e0661a085889f40afc83b196a71673164989"

    /**
     * The document builds the input object inline, so the request variables carry only scooterId
     * while the field argument receives { scooterId }.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation sendScooterMagicLink(\$scooterId: ID!) { initiateWebScooter(input: { scooterId: \$scooterId } ) { id } }"

    const val OPERATION_NAME: String = "sendScooterMagicLink"
  }
}
