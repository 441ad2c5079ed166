/*
 * Converts the mutation's JSON response to and from its Kotlin model. Data holds one required
 * scoutProfileAnswer object, which is parsed by ScoutProfileAnswer and holds one required
 * questionKey string. Both fromJson methods match keys by their index in RESPONSE_NAMES and skip
 * unknown keys. If a required key never appears, they throw through missingField, so the result is
 * never partially filled.
 */
package com.prirelor.kmp.app.api.api.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prirelor.kmp.app.api.api.SaveScoutProfileAnswerMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
public object SaveScoutProfileAnswerMutation_ResponseAdapter {
  /**
   * Unlike the query's Data, this field has no nullable() wrapper, so no branch turns a JSON null
   * into a null model.
   */
  public object Data : Adapter<SaveScoutProfileAnswerMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "scoutProfileAnswer"
    )

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): SaveScoutProfileAnswerMutation.Data {
      var scoutProfileAnswer: SaveScoutProfileAnswerMutation.ScoutProfileAnswer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> scoutProfileAnswer = ScoutProfileAnswer.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // For {} the loop ends at once and missingField throws, naming scoutProfileAnswer.
      return SaveScoutProfileAnswerMutation.Data(
        scoutProfileAnswer = scoutProfileAnswer ?: missingField(reader, "scoutProfileAnswer")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SaveScoutProfileAnswerMutation.Data
    ) {
      writer.name("scoutProfileAnswer")
      ScoutProfileAnswer.obj().toJson(writer, customScalarAdapters,
          value.scoutProfileAnswer)
    }
  }

  public object ScoutProfileAnswer : Adapter<SaveScoutProfileAnswerMutation.ScoutProfileAnswer> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "questionKey"
    )

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): SaveScoutProfileAnswerMutation.ScoutProfileAnswer {
      var questionKey: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> questionKey = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"questionKey":"q1"} this yields ScoutProfileAnswer(questionKey = "q1"); without that
      // key it throws.
      return SaveScoutProfileAnswerMutation.ScoutProfileAnswer(
        questionKey = questionKey ?: missingField(reader, "questionKey")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SaveScoutProfileAnswerMutation.ScoutProfileAnswer
    ) {
      writer.name("questionKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.questionKey)
    }
  }
}
