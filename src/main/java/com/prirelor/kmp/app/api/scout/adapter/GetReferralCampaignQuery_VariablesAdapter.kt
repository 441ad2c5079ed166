/*
 * Serializes the query's variables into JSON as one "slug" name followed by the query's slug
 * string.
 */
package com.prirelor.kmp.app.api.scout.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prirelor.kmp.app.api.scout.GetReferralCampaignQuery

public object GetReferralCampaignQuery_VariablesAdapter {
  /**
   * The warning is muted because withDefaultValues is never read; slug is written either way.
   */
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    value: GetReferralCampaignQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("slug")
    StringAdapter.toJson(writer, customScalarAdapters, value.slug)
  }
}
