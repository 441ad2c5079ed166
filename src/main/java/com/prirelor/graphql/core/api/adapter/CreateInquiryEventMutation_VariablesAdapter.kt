/*
 * Writes the variables of CreateInquiryEventMutation into a JSON object that the caller has
 * already opened. The events list is always written, and submissionId only when it is set.
 */
package com.prirelor.graphql.core.api.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.prirelor.graphql.core.api.CreateInquiryEventMutation
import com.prirelor.graphql.core.api.type.adapter.InquiryEventInput_InputAdapter

public object CreateInquiryEventMutation_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    value: CreateInquiryEventMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("events")
    // Each InquiryEventInput is written as a JSON object through its input adapter, and an empty
    // list is written as [].
    InquiryEventInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.events)
    // Optional.Present(null) writes an explicit null, while Optional.Absent omits the key.
    if (value.submissionId is Optional.Present) {
      writer.name("submissionId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.submissionId)
    }
  }
}
