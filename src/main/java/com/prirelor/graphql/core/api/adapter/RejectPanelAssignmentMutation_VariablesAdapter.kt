/*
 * Writes RejectPanelAssignmentMutation's variables into a JsonWriter: a single panelAssignmentId
 * field, written through StringAdapter.
 */
package com.prirelor.graphql.core.api.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prirelor.graphql.core.api.RejectPanelAssignmentMutation

public object RejectPanelAssignmentMutation_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    value: RejectPanelAssignmentMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Nothing here begins an object, so the writer must already be inside an open JSON object when
    // this runs.
    writer.name("panelAssignmentId")
    StringAdapter.toJson(writer, customScalarAdapters, value.panelAssignmentId)
  }
}
