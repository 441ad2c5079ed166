/*
 * Writes the query's only variable, screenerId, as a name/value pair inside an object the caller
 * opens and closes.
 */
package com.prirelor.graphql.core.api.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prirelor.graphql.core.api.GetScreenerInstructionsQuery

public object GetScreenerInstructionsQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    value: GetScreenerInstructionsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("screenerId")
    // The non-null StringAdapter writes screenerId as a plain JSON string. The withDefaultValues
    // flag is ignored.
    StringAdapter.toJson(writer, customScalarAdapters, value.screenerId)
  }
}
