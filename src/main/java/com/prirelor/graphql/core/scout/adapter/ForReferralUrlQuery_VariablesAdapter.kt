/*
 * Writes the ForReferralUrlQuery variables as a single slug string entry, the $slug declared in
 * its document; withDefaultValues is unused.
 */
package com.prirelor.graphql.core.scout.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prirelor.graphql.core.scout.ForReferralUrlQuery

public object ForReferralUrlQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    value: ForReferralUrlQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes a name/value pair only; the enclosing JSON object belongs to the caller.
    writer.name("slug")
    StringAdapter.toJson(writer, customScalarAdapters, value.slug)
  }
}
