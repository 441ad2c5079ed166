/*
 * Writes the ForReferralCampaignQuery variables as a single slug string entry; withDefaultValues
 * belongs to the shared signature and is ignored.
 */
package com.prirelor.graphql.core.scout.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prirelor.graphql.core.scout.ForReferralCampaignQuery

public object ForReferralCampaignQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    value: ForReferralCampaignQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes a name/value pair only, inside an object that the caller opens.
    writer.name("slug")
    StringAdapter.toJson(writer, customScalarAdapters, value.slug)
  }
}
