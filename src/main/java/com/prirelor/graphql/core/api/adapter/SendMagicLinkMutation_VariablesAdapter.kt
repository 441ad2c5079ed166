/*
 * Writes the magic-link mutation's partId variable as a single name/value pair into the caller's
 * open object.
 */
package com.prirelor.graphql.core.api.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prirelor.graphql.core.api.SendMagicLinkMutation

public object SendMagicLinkMutation_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    value: SendMagicLinkMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("partId")
    // partId goes through the non-null StringAdapter as a plain string. withDefaultValues has no
    // effect here.
    StringAdapter.toJson(writer, customScalarAdapters, value.partId)
  }
}
