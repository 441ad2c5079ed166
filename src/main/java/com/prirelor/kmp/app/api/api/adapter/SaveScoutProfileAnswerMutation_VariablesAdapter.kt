/*
 * Writes the mutation's two variables, questionKey and then responses, as JSON name/value pairs.
 */
package com.prirelor.kmp.app.api.api.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.prirelor.kmp.app.api.api.SaveScoutProfileAnswerMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
public object SaveScoutProfileAnswerMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: SaveScoutProfileAnswerMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("questionKey")
    StringAdapter.toJson(writer, customScalarAdapters, value.questionKey)
    writer.name("responses")
    // responses is written as a JSON array of non-null strings, so an empty list gives [] and is
    // still sent rather than left out.
    StringAdapter.list().toJson(writer, customScalarAdapters, value.responses)
  }
}
