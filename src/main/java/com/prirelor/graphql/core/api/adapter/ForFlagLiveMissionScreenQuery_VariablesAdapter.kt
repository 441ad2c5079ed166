/*
 * Writes the required panelId variable of ForFlagLiveMissionScreenQuery into a JSON object that
 * the caller has already opened.
 */
package com.prirelor.graphql.core.api.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prirelor.graphql.core.api.ForFlagLiveMissionScreenQuery

public object ForFlagLiveMissionScreenQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    value: ForFlagLiveMissionScreenQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // StringAdapter takes a non-null String, so panelId is always written and never as null.
    writer.name("panelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.panelId)
  }
}
