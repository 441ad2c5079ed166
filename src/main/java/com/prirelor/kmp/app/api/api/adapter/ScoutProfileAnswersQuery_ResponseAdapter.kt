package com.prirelor.kmp.app.api.api.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prirelor.kmp.app.api.api.ScoutProfileAnswersQuery

// @generated
// THIS CODE IS GENERATED DO NOT MODIFY
@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "UNUSED_PARAMETER",
  "UNUSED_VARIABLE",
  "UnsafeVariance",
)
public object ScoutProfileAnswersQuery_ResponseAdapter {
  public object Data : Adapter<ScoutProfileAnswersQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("scoutProfile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScoutProfileAnswersQuery.Data {
      var scoutProfile: List<ScoutProfileAnswersQuery.ScoutProfile>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> scoutProfile = ScoutProfile.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ScoutProfileAnswersQuery.Data(
        scoutProfile = scoutProfile ?: missingField(reader, "scoutProfile")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ScoutProfileAnswersQuery.Data,
    ) {
      writer.name("scoutProfile")
      ScoutProfile.obj().list().toJson(writer, customScalarAdapters,
          value.scoutProfile)
    }
  }

  public object ScoutProfile : Adapter<ScoutProfileAnswersQuery.ScoutProfile> {
    public val RESPONSE_NAMES: List<String> = listOf("questionKey", "responses")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScoutProfileAnswersQuery.ScoutProfile {
      var questionKey: String? = null
      var responses: List<String>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> questionKey = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> responses = StringAdapter.list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return ScoutProfileAnswersQuery.ScoutProfile(
        questionKey = questionKey ?: missingField(reader, "questionKey"),
        responses = responses ?: missingField(reader, "responses")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ScoutProfileAnswersQuery.ScoutProfile,
    ) {
      writer.name("questionKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.questionKey)

      writer.name("responses")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.responses)
    }
  }
}
