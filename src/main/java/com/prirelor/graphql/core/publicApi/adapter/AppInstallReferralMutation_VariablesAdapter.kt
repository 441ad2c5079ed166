/*
 * Writes the AppInstallReferralMutation variables as a single referralData string entry;
 * withDefaultValues is part of the shared signature but is not read.
 */
package com.prirelor.graphql.core.publicApi.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prirelor.graphql.core.publicApi.AppInstallReferralMutation

public object AppInstallReferralMutation_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    value: AppInstallReferralMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes a name/value pair only, so the caller must have opened the enclosing JSON object.
    writer.name("referralData")
    StringAdapter.toJson(writer, customScalarAdapters, value.referralData)
  }
}
