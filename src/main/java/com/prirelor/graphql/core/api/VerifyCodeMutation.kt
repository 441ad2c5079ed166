/*
 * Describes one GraphQL mutation that sends a country code, a phone number and a verification
 * code, and reads back whether the phone is verified. The variables adapter writes the three
 * constructor values out as JSON variables. The response adapter reads the reply into Data and
 * VerifyCode. The id, document text and name come from constants in the companion object.
 */
package com.prirelor.graphql.core.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.adapter.VerifyCodeMutation_ResponseAdapter
import com.prirelor.graphql.core.api.adapter.VerifyCodeMutation_VariablesAdapter
import com.prirelor.graphql.core.api.selections.VerifyCodeMutationSelections
import com.prirelor.graphql.core.api.type.RootMutationType

data class VerifyCodeMutation(
  val countryCode: String,
  val phoneNumber: String,
  val verificationCode: String,
) : Mutation<VerifyCodeMutation.Data> {
  /**
   * verifyCode is nullable, so a null field in the response is kept as null rather than rejected,
   * and phoneVerified inside it may also be null.
   */
  data class Data(
    val verifyCode: VerifyCode?,
  ) : Mutation.Data

  data class VerifyCode(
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
    VerifyCodeMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = VerifyCodeMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      "data",
      RootMutationType.type
  )
  .selections(VerifyCodeMutationSelections.__root)
  .build()

  companion object {
    const val OPERATION_ID: String = "d4ac230b880865ed0d53aeafb3440c2fadd716e326bd7696334453bebe705d46"

    // Each ${'$'} gives a literal dollar sign, because a bare $ would start a Kotlin string
    // template.
    val OPERATION_DOCUMENT: String
      get() = "mutation verifyCode(${'$'}countryCode: String!, ${'$'}phoneNumber: String!, ${'$'}verificationCode: String!) { verifyCode(countryCode: ${'$'}countryCode, phoneNumber: ${'$'}phoneNumber, verificationCode: ${'$'}verificationCode) { phoneVerified } }"

    const val OPERATION_NAME: String = "verifyCode"
  }
}
