/*
 * Writes the inquiry-track request's variables. submissionId and snippetId are each written only
 * when Present, and the track type is always written as an enum string.
 */
package com.prirelor.graphql.core.api.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.prirelor.graphql.core.api.RequestInquiryTrackMutation
import com.prirelor.graphql.core.api.type.adapter.InquiryTrackType_ResponseAdapter

public object RequestInquiryTrackMutation_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    value: RequestInquiryTrackMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Absent omits the submissionId key, while Present(null) writes an explicit null.
    if (value.submissionId is Optional.Present) {
      writer.name("submissionId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.submissionId)
    }
    // snippetId is independent of submissionId: either, both or neither may appear in the output.
    if (value.snippetId is Optional.Present) {
      writer.name("snippetId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.snippetId)
    }
    writer.name("type")
    // The enum adapter writes type.rawValue, so the server receives the enum's raw string rather
    // than the Kotlin constant name.
    InquiryTrackType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
