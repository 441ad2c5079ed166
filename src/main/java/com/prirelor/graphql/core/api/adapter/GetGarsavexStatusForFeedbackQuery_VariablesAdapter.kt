/*
 * Writes the required submissionId variable of GetGarsavexStatusForFeedbackQuery into a JSON
 * object that the caller has already opened.
 */
package com.prirelor.graphql.core.api.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prirelor.graphql.core.api.GetGarsavexStatusForFeedbackQuery

public object GetGarsavexStatusForFeedbackQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    value: GetGarsavexStatusForFeedbackQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // No Optional check applies, so submissionId is sent on every call as a plain string.
    writer.name("submissionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.submissionId)
  }
}
