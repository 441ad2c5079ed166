/*
 * Writes the query's variables as JSON name/value pairs; the only variable written is after.
 */
package com.prirelor.kmp.app.api.api.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.prirelor.kmp.app.api.api.GetUpcomingExpressSubmissionsForRewardsQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
public object GetUpcomingExpressSubmissionsForRewardsQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: GetUpcomingExpressSubmissionsForRewardsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // after is written only when it is Optional.Present. Absent leaves the key out entirely, while
    // Present(null) writes an explicit null, because present() unwraps the Optional and hands its
    // value to NullableStringAdapter.
    if (value.after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.after)
    }
  }
}
