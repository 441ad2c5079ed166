/*
 * Converts the JSON response of the add-interview-feedback mutation to and from Kotlin objects.
 * Data reads the single top-level addInterviewRating field and hands that nested object to
 * AddInterviewRating, which reads only id. Each fromJson gathers fields into local variables and
 * builds the model once the reader reports no further wanted name. Each toJson writes the same
 * fields back in a fixed order.
 */
package com.prirelor.graphql.core.api.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.AddInterviewFeedbackMutation

object AddInterviewFeedbackMutation_ResponseAdapter {
  object Data : Adapter<AddInterviewFeedbackMutation.Data> {
    /**
     * The index of each name in this list is what selectName returns, so its order must match the
     * when branches below.
     */
    val RESPONSE_NAMES = listOf("addInterviewRating")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddInterviewFeedbackMutation.Data {
      var _addInterviewRating: AddInterviewFeedbackMutation.AddInterviewRating? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so the object's begin and end are consumed around it,
          // and nullable() lets a JSON null yield a null rating instead of failing.
          0 -> _addInterviewRating = AddInterviewRating.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return AddInterviewFeedbackMutation.Data(
        addInterviewRating = _addInterviewRating
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddInterviewFeedbackMutation.Data) {
      writer.name("addInterviewRating")
      AddInterviewRating.obj().nullable().toJson(writer, customScalarAdapters, value.addInterviewRating)
    }
  }

  object AddInterviewRating : Adapter<AddInterviewFeedbackMutation.AddInterviewRating> {
    val RESPONSE_NAMES = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddInterviewFeedbackMutation.AddInterviewRating {
      var _id: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return AddInterviewFeedbackMutation.AddInterviewRating(
        id = _id
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddInterviewFeedbackMutation.AddInterviewRating) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
