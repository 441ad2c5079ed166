/*
 * Writes the required missionId variable of ForAssignmentsQuery into a JSON object that the caller
 * has already opened.
 */
package com.prirelor.graphql.core.api.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prirelor.graphql.core.api.ForAssignmentsQuery

public object ForAssignmentsQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    value: ForAssignmentsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Written on every call; this produces a pair such as "missionId": "m1".
    writer.name("missionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.missionId)
  }
}
