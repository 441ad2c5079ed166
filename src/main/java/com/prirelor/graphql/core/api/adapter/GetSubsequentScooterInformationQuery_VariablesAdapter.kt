/*
 * Serializes the scooterId variable for the subsequent-information query, as one name/value pair
 * inside the caller's open object.
 */
package com.prirelor.graphql.core.api.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prirelor.graphql.core.api.GetSubsequentScooterInformationQuery

public object GetSubsequentScooterInformationQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    value: GetSubsequentScooterInformationQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("scooterId")
    // The non-null StringAdapter means scooterId is always written, as a JSON string. The unused
    // withDefaultValues flag does not alter the output.
    StringAdapter.toJson(writer, customScalarAdapters, value.scooterId)
  }
}
