/*
 * Writes the ExchangeMagicTokenMutation variables as one magicToken string entry;
 * withDefaultValues is part of the common signature and goes unused.
 */
package com.prirelor.graphql.core.publicApi.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prirelor.graphql.core.publicApi.ExchangeMagicTokenMutation

public object ExchangeMagicTokenMutation_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    value: ExchangeMagicTokenMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes a name/value pair only, so the enclosing JSON object must already be open.
    writer.name("magicToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.magicToken)
  }
}
