/*
 * Writes the snippetId and body variables of CreateCommentMutation into a JSON object that the
 * caller has already opened.
 */
package com.prirelor.graphql.core.api.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prirelor.graphql.core.api.CreateCommentMutation

public object CreateCommentMutation_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    value: CreateCommentMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Both values are required and written on every call, snippetId first, each through
    // StringAdapter for non-null strings.
    writer.name("snippetId")
    StringAdapter.toJson(writer, customScalarAdapters, value.snippetId)
    writer.name("body")
    StringAdapter.toJson(writer, customScalarAdapters, value.body)
  }
}
