/*
 * Converts the ReportScoutSafetyIssueMutation response between JSON and its Kotlin model. Reading
 * goes from Data, which needs the reportScoutSafetyIssue key, into ReportScoutSafetyIssue through
 * obj(). obj() opens and closes the nested object, so the inner adapter only reads its id field.
 * Writing follows the same order, and neither adapter keeps state between calls.
 */
package com.prirelor.graphql.core.api.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.ReportScoutSafetyIssueMutation

public object ReportScoutSafetyIssueMutation_ResponseAdapter {
  public object Data : Adapter<ReportScoutSafetyIssueMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("reportScoutSafetyIssue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportScoutSafetyIssueMutation.Data {
      // Starts null so the check after the loop can tell an absent key from one that was read.
      var _reportScoutSafetyIssue: ReportScoutSafetyIssueMutation.ReportScoutSafetyIssue? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _reportScoutSafetyIssue = ReportScoutSafetyIssue.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Because missingField throws, Data is built only when the key was present; {} fails
      // instead.
      return ReportScoutSafetyIssueMutation.Data(reportScoutSafetyIssue =
          _reportScoutSafetyIssue ?: missingField(reader, "reportScoutSafetyIssue"))
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReportScoutSafetyIssueMutation.Data,
    ) {
      writer.name("reportScoutSafetyIssue")
      ReportScoutSafetyIssue.obj().toJson(writer, customScalarAdapters, value.reportScoutSafetyIssue)
    }
  }

  public object ReportScoutSafetyIssue : Adapter<ReportScoutSafetyIssueMutation.ReportScoutSafetyIssue> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportScoutSafetyIssueMutation.ReportScoutSafetyIssue {
      var _id: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter yields a non-null String for id.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ReportScoutSafetyIssueMutation.ReportScoutSafetyIssue(id = _id ?: missingField(reader,
          "id"))
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReportScoutSafetyIssueMutation.ReportScoutSafetyIssue,
    ) {
      // Only the name and value are written; the enclosing braces come from the obj() wrapper in
      // Data.toJson.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
