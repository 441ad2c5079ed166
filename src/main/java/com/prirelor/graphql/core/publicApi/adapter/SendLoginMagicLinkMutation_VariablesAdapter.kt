/*
 * Writes the SendLoginMagicLinkMutation variables as a single email string entry;
 * withDefaultValues is present for the common signature and ignored.
 */
package com.prirelor.graphql.core.publicApi.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prirelor.graphql.core.publicApi.SendLoginMagicLinkMutation

public object SendLoginMagicLinkMutation_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    value: SendLoginMagicLinkMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes a name/value pair only, so the JSON object around it must be opened by the caller.
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
  }
}
