/*
 * Writes a RatingScaleInput as up to four numeric fields, each an optional nullable double, and
 * skips any field that was not set.
 */
package com.prirelor.graphql.core.api.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.prirelor.graphql.core.api.type.RatingScaleInput

object RatingScaleInput_InputAdapter : Adapter<RatingScaleInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RatingScaleInput {
    // Input types are only placed into requests, so parsing one from a response is an error and
    // throws instead of returning a value.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RatingScaleInput,
  ) {
    // For example, audio = Present(4.5) with the rest absent writes only "audio": 4.5, and all
    // four fields absent write no pairs at all.
    if (value.audio is Optional.Present) {
      writer.name("audio")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.audio)
    }
    if (value.scout is Optional.Present) {
      writer.name("scout")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.scout)
    }
    if (value.screenshare is Optional.Present) {
      writer.name("screenshare")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.screenshare)
    }
    if (value.video is Optional.Present) {
      writer.name("video")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.video)
    }
  }
}
