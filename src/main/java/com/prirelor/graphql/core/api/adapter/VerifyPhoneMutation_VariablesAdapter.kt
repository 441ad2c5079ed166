/*
 * Writes the phone-verification variables, countryCode then phoneNumber, as two required strings
 * into an object the caller opened.
 */
package com.prirelor.graphql.core.api.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prirelor.graphql.core.api.VerifyPhoneMutation

public object VerifyPhoneMutation_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    value: VerifyPhoneMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("countryCode")
    // Both values pass through the non-null StringAdapter unchanged.
    StringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
    writer.name("phoneNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
  }
}
