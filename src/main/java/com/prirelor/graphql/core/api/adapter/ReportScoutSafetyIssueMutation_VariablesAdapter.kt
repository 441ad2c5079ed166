/*
 * Writes the safety-issue mutation's variables. The comment is written only when Present;
 * interviewId and the list of reasons are always written.
 */
package com.prirelor.graphql.core.api.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.present
import com.prirelor.graphql.core.api.ReportScoutSafetyIssueMutation
import com.prirelor.graphql.core.api.type.adapter.IssueReason_ResponseAdapter

public object ReportScoutSafetyIssueMutation_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    value: ReportScoutSafetyIssueMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Present(null) writes "comment": null, while Absent omits the key, so the two cases reach the
    // server differently.
    if (value.comment is Optional.Present) {
      writer.name("comment")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.comment)
    }
    writer.name("interviewId")
    StringAdapter.toJson(writer, customScalarAdapters, value.interviewId)
    writer.name("reasons")
    // Each reason is written as its rawValue string by the enum adapter. A list of two reasons
    // therefore becomes a JSON array of two strings, and an empty list becomes [].
    IssueReason_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.reasons)
  }
}
