/*
 * Describes one GraphQL mutation that sends a country code and a phone number, and reads back
 * whether the phone is verified. The variables adapter turns the two constructor values into JSON
 * variables. The response adapter parses the reply into Data and VerifyPhone. The operation id,
 * text and name are companion constants.
 */
package com.prirelor.graphql.core.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.adapter.VerifyPhoneMutation_ResponseAdapter
import com.prirelor.graphql.core.api.adapter.VerifyPhoneMutation_VariablesAdapter
import com.prirelor.graphql.core.api.selections.VerifyPhoneMutationSelections
import com.prirelor.graphql.core.api.type.RootMutationType

data class VerifyPhoneMutation(
  val countryCode: String,
  val phoneNumber: String,
) : Mutation<VerifyPhoneMutation.Data> {
  data class Data(
    val verifyPhone: VerifyPhone?,
  ) : Mutation.Data

  data class VerifyPhone(
    val phoneVerified: Boolean?,
  )

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    VerifyPhoneMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = VerifyPhoneMutation_ResponseAdapter.Data.obj()

  /**
   * Builds the selected fields as a tree whose root, named data, has the mutation root type and
   * holds the generated selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      "data",
      RootMutationType.type
  )
  .selections(VerifyPhoneMutationSelections.__root)
  .build()

  companion object {
    const val OPERATION_ID: String = "a32b50f698b8472d7bd55ca4c5276ce5ffcb5926854c240983aa7e0d6aaf1c86"

    // The delivery channel is fixed as SMS inside the document instead of being passed as a
    // variable, so callers cannot choose it and the document declares only two variables.
    val OPERATION_DOCUMENT: String
      get() = "mutation verifyPhone(${'$'}countryCode: String!, ${'$'}phoneNumber: String!) { verifyPhone(countryCode: ${'$'}countryCode, phoneNumber: ${'$'}phoneNumber, via: SMS) { phoneVerified } }"

    const val OPERATION_NAME: String = "verifyPhone"
  }
}
