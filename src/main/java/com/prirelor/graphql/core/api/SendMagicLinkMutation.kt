/*
 * Describes a GraphQL mutation that passes a part ID to initiateWebPart and reads back only the id
 * of the result. An Apollo client takes the operation's identity from id(), document() and name().
 * It writes partId through serializeVariables and parses the response's data object into Data with
 * adapter(). All of the constant strings come from the companion object.
 */
package com.prirelor.graphql.core.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.adapter.SendMagicLinkMutation_ResponseAdapter
import com.prirelor.graphql.core.api.adapter.SendMagicLinkMutation_VariablesAdapter
import com.prirelor.graphql.core.api.selections.SendMagicLinkMutationSelections
import com.prirelor.graphql.core.api.type.RootMutationType

data class SendMagicLinkMutation(
  val partId: String
) : Mutation<SendMagicLinkMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Delegates to the variables adapter and passes this instance so it can read partId,
    // forwarding withDefaultValues unchanged.
    SendMagicLinkMutation_VariablesAdapter
        .serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = SendMagicLinkMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootMutationType.type
  ).selections(SendMagicLinkMutationSelections.__root).build()

  /**
   * initiateWebPart is nullable, so a response whose field is null still parses into Data.
   */
  data class Data(
    val initiateWebPart: InitiateWebPart?
  ) : Mutation.Data

  data class InitiateWebPart(
    val id: String
  )

  companion object {
    const val OPERATION_ID: String =
        "cd7dfda2824631e3e552901af7181114642ac228c1733f33825d02671e8d2bca"

    val OPERATION_DOCUMENT: String
      get() =
          "mutation sendMagicLink(\$partId: ID!) { initiateWebPart(partId: \$partId) { id } }"

    const val OPERATION_NAME: String = "sendMagicLink"
  }
}
