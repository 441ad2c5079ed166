/*
 * Writes the track-update variables: trackId as a string, then startedAt converted by DateAdapter,
 * inside the caller's open object.
 */
package com.prirelor.graphql.core.api.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prirelor.core.api.adapter.DateAdapter
import com.prirelor.graphql.core.api.UpdateInquiryTrackMutation

public object UpdateInquiryTrackMutation_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    value: UpdateInquiryTrackMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("trackId")
    // trackId is written first, as a plain string.
    StringAdapter.toJson(writer, customScalarAdapters, value.trackId)
    writer.name("startedAt")
    // startedAt's JSON form is whatever DateAdapter's toJson produces, so changing that adapter
    // changes the wire format of every mutation that uses it.
    DateAdapter.toJson(writer, customScalarAdapters, value.startedAt)
  }
}
