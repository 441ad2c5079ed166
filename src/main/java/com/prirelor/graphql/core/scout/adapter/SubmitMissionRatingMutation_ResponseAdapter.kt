/*
 * Converts the JSON response of the submit-mission-rating mutation to and from its Kotlin classes.
 * Data reads the top-level object. It passes the nested object to SubmitMissionRating through
 * obj().nullable(), which handles the object braces and JSON null, so Data never opens or closes
 * that object itself. Each fromJson loops on selectName, stores a value by its index in
 * RESPONSE_NAMES, and leaves the loop on any other result.
 */
package com.prirelor.graphql.core.scout.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.scout.SubmitMissionRatingMutation

public object SubmitMissionRatingMutation_ResponseAdapter {
  /**
   * @see SubmitMissionRatingMutation.Data
   */
  public object Data : Adapter<SubmitMissionRatingMutation.Data> {
    /**
     * The position in this list is the index selectName returns, so 0 in the when below means
     * submitMissionRating.
     */
    public val RESPONSE_NAMES: List<String> = listOf("submitMissionRating")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitMissionRatingMutation.Data {
      var _submitMissionRating: SubmitMissionRatingMutation.SubmitMissionRating? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or an absent key both leave this as null, so Data is built even without
          // the nested object.
          0 -> _submitMissionRating = SubmitMissionRating.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SubmitMissionRatingMutation.Data(
          submitMissionRating = _submitMissionRating
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitMissionRatingMutation.Data,
    ) {
      writer.name("submitMissionRating")
      // A null submitMissionRating is written as JSON null; otherwise obj() writes the braces
      // around SubmitMissionRating's fields.
      SubmitMissionRating.obj().nullable().toJson(writer, customScalarAdapters,
          value.submitMissionRating)
    }
  }

  /**
   * @see SubmitMissionRatingMutation.SubmitMissionRating
   */
  public object SubmitMissionRating : Adapter<SubmitMissionRatingMutation.SubmitMissionRating> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitMissionRatingMutation.SubmitMissionRating {
      var _id: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Index 0 is "id", the only entry in this object's RESPONSE_NAMES.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is required, so an object that never had the key ends in missingField instead of
      // producing a null id.
      return SubmitMissionRatingMutation.SubmitMissionRating(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitMissionRatingMutation.SubmitMissionRating,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
