/*
 * Writes the mutation's variables as JSON name/value pairs. emoticon and screenerId are always
 * written. comment and problem are written only when they are Optional.Present, so an Absent value
 * leaves its key out instead of sending null.
 */
package com.prirelor.graphql.core.scout.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.prirelor.graphql.core.scout.SubmitMissionRatingMutation
import com.prirelor.graphql.core.scout.type.adapter.Emoticon_ResponseAdapter
import com.prirelor.graphql.core.scout.type.adapter.MissionProblem_ResponseAdapter

public object SubmitMissionRatingMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: SubmitMissionRatingMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("emoticon")
    Emoticon_ResponseAdapter.toJson(writer, customScalarAdapters, value.emoticon)
    // A Present value that holds null still writes the key, with JSON null as its value.
    if (value.comment is Optional.Present) {
      writer.name("comment")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.comment)
    }
    if (value.problem is Optional.Present) {
      writer.name("problem")
      // Read the wrappers inside out: each list item may be null, the list may be null, and
      // present() unwraps the Optional.
      MissionProblem_ResponseAdapter.nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value.problem)
    }
    writer.name("screenerId")
    StringAdapter.toJson(writer, customScalarAdapters, value.screenerId)
  }
}
