/*
 * Writes the code-verification variables, countryCode, phoneNumber and verificationCode, as three
 * required strings into the caller's object.
 */
package com.prirelor.graphql.core.api.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prirelor.graphql.core.api.VerifyCodeMutation

public object VerifyCodeMutation_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    value: VerifyCodeMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("countryCode")
    // The keys appear in the order they are written here. All three go through the non-null
    // StringAdapter.
    StringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
    writer.name("phoneNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
    writer.name("verificationCode")
    // The verification code is written as a string, so any leading zeros in it are kept.
    StringAdapter.toJson(writer, customScalarAdapters, value.verificationCode)
  }
}
