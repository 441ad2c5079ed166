/*
 * Writes the query's variables as JSON. The id variable is emitted only when it is
 * Optional.Present, so an Absent id leaves the key out entirely, while Present(null) writes an
 * explicit null.
 */
package com.prirelor.graphql.core.api.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.prirelor.graphql.core.api.GetMissionForDiaryQuery

object GetMissionForDiaryQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: GetMissionForDiaryQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present()
              .toJson(writer, customScalarAdapters, value.id as Optional.Present)
    }
  }
}
