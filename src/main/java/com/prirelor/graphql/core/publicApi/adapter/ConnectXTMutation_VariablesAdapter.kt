/*
 * Writes the ConnectXTMutation variables as one email string entry; withDefaultValues is accepted
 * for the common signature and ignored.
 */
package com.prirelor.graphql.core.publicApi.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prirelor.graphql.core.publicApi.ConnectXTMutation

public object ConnectXTMutation_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    value: ConnectXTMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes a name/value pair only; the surrounding JSON object belongs to the caller.
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
  }
}
