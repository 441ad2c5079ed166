/*
 * Writes the variables of AddInterviewFeedbackMutation as JSON name-value pairs into an object
 * that the caller has already opened. interviewId is always written; goodAudio, goodVideo and
 * ratingScale are written only when they are set.
 */
package com.prirelor.graphql.core.api.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.prirelor.graphql.core.api.AddInterviewFeedbackMutation
import com.prirelor.graphql.core.api.type.adapter.RatingScaleInput_InputAdapter

public object AddInterviewFeedbackMutation_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    value: AddInterviewFeedbackMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("interviewId")
    StringAdapter.toJson(writer, customScalarAdapters, value.interviewId)
    // Optional.Present(null) still passes this check, so the key is written with a JSON null; only
    // Optional.Absent leaves the key out.
    if (value.goodAudio is Optional.Present) {
      writer.name("goodAudio")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.goodAudio)
    }
    if (value.goodVideo is Optional.Present) {
      writer.name("goodVideo")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.goodVideo)
    }
    if (value.ratingScale is Optional.Present) {
      writer.name("ratingScale")
      // The input-object adapter is wrapped as an object, then made nullable, then made to unwrap
      // Optional.Present, so that a present value which may be null can be written.
      RatingScaleInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.ratingScale)
    }
  }
}
