/*
 * Writes the timezone mutation's single timezone variable as a name/value pair inside the caller's
 * open object.
 */
package com.prirelor.graphql.core.api.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prirelor.graphql.core.api.UpdateTimezoneMutation

public object UpdateTimezoneMutation_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    value: UpdateTimezoneMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("timezone")
    // The timezone string is written exactly as given, through the non-null StringAdapter.
    StringAdapter.toJson(writer, customScalarAdapters, value.timezone)
  }
}
