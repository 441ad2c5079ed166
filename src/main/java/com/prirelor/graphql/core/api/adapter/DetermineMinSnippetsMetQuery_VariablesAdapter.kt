/*
 * Writes the variables of DetermineMinSnippetsMetQuery; missionId is the only one, and it is
 * emitted only when it has been set.
 */
package com.prirelor.graphql.core.api.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.prirelor.graphql.core.api.DetermineMinSnippetsMetQuery

object DetermineMinSnippetsMetQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: DetermineMinSnippetsMetQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // An Optional.Absent missionId leaves the key out entirely, while Present(null) writes an
    // explicit null, so the server can tell an unset variable from a null one.
    if (value.missionId is Optional.Present) {
      writer.name("missionId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.missionId)
    }
  }
}
