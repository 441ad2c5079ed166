/*
 * Writes the messageIds variable as a JSON array of strings, inside an object the caller has
 * already opened.
 */
package com.prirelor.graphql.core.api.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.prirelor.graphql.core.api.MarkMessagesReadMutation

public object MarkMessagesReadMutation_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    value: MarkMessagesReadMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("messageIds")
    // list() wraps StringAdapter, so ["a","b"] is written as an array of two strings. An empty
    // list is written as [].
    StringAdapter.list().toJson(writer, customScalarAdapters, value.messageIds)
  }
}
