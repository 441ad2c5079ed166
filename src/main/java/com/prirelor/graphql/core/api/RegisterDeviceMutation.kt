/*
 * Defines a GraphQL mutation that registers a push token with the server, for an Apollo client to
 * send and decode. The client reads the operation's text, name and id from the companion
 * constants, writes the token through the variables adapter, and decodes the reply into Data
 * through the response adapter. rootField describes the same selection, starting from the mutation
 * root type.
 */
package com.prirelor.graphql.core.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.adapter.RegisterDeviceMutation_ResponseAdapter
import com.prirelor.graphql.core.api.adapter.RegisterDeviceMutation_VariablesAdapter
import com.prirelor.graphql.core.api.selections.RegisterDeviceMutationSelections
import com.prirelor.graphql.core.api.type.RootMutationType

data class RegisterDeviceMutation(
  val token: String
) : Mutation<RegisterDeviceMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Only the token is written as a variable; the service argument is fixed as FCM inside the
    // document text.
    RegisterDeviceMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = RegisterDeviceMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootMutationType.type
  )
      .selections(RegisterDeviceMutationSelections.__root)
      .build()

  data class Data(
    val registerDevice: RegisterDevice
  ) : Mutation.Data

  /**
   * token is nullable even though the registerDevice field that holds this object is not, so a
   * reply can carry the object with no token in it.
   */
  data class RegisterDevice(
    val token: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "87ab12a5c5ab930359d21172ecc7ba7eabce58ec82f2f27154b986f2303a0596"

    val OPERATION_DOCUMENT: String = "mutation registerDevice(\$token: String!) {" +
        " registerDevice(service: FCM, token: \$token) {" +
        " token" +
        " }" +
        " }"

    const val OPERATION_NAME: String = "registerDevice"
  }
}
