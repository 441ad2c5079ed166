/*
 * Writes the mutation's id variable as a single name/value pair into an object the caller has
 * opened.
 */
package com.prirelor.graphql.core.api.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prirelor.graphql.core.api.JoinRoomMutation

public object JoinRoomMutation_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    value: JoinRoomMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("id")
    // The id is written as a plain string through the non-null StringAdapter. withDefaultValues is
    // unused.
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
