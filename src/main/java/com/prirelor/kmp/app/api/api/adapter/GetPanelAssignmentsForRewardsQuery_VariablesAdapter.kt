/*
 * Writes the query's variables as name/value pairs into a JSON object the caller has already
 * opened; the only variable is after.
 */
package com.prirelor.kmp.app.api.api.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.prirelor.kmp.app.api.api.GetPanelAssignmentsForRewardsQuery

public object GetPanelAssignmentsForRewardsQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: GetPanelAssignmentsForRewardsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // An absent Optional writes no key at all, while Present(null) writes "after": null, so the
    // server can tell the two apart.
    if (value.after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after as Optional.Present<String?>)
    }
  }
}
