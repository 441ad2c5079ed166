/*
 * Converts the JSON response of the screener-instructions query to and from its generated Kotlin
 * classes, with one adapter per nesting level. Data reads the top-level "screeners" array and
 * passes each element to Screener, which passes each entry of "questions" to Question; writing
 * follows the same path downward. No adapter keeps state between calls, and every field on this
 * path is nullable, so an absent key leaves null in the result.
 */
package com.prirelor.graphql.core.api.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.GetScreenerInstructionsQuery
import com.prirelor.graphql.core.api.type.QuestionKind
import com.prirelor.graphql.core.api.type.adapter.QuestionKind_ResponseAdapter

object GetScreenerInstructionsQuery_ResponseAdapter {
  object Question : Adapter<GetScreenerInstructionsQuery.Question> {
    /**
     * The position of each name in this list is the index that selectName returns and that the
     * when branches below match on, so the names and the branches must be changed together.
     */
    val RESPONSE_NAMES: List<String> = listOf("kind")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScreenerInstructionsQuery.Question {
      var _kind: QuestionKind? = null
      // Reads fields until selectName yields an index that has no branch; a key absent from the
      // response leaves _kind null rather than failing.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _kind = QuestionKind_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetScreenerInstructionsQuery.Question(
        kind = _kind
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetScreenerInstructionsQuery.Question) {
      writer.name("kind")
      QuestionKind_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.kind)
    }
  }

  object Screener : Adapter<GetScreenerInstructionsQuery.Screener> {
    val RESPONSE_NAMES: List<String> = listOf("name", "teaser", "questions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScreenerInstructionsQuery.Screener {
      var _name: String? = null
      var _teaser: String? = null
      var _questions: List<GetScreenerInstructionsQuery.Question?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _teaser = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Adapters compose from the inside out: obj reads one question object, nullable admits a
          // null element, list reads the array, and the outer nullable admits a null array. For
          // example, "questions": [{"kind": ...}, null] gives a two-entry list whose second entry
          // is null, while "questions": null gives null.
          2 -> _questions =
              Question.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetScreenerInstructionsQuery.Screener(
        name = _name,
        teaser = _teaser,
        questions = _questions
      )
    }

    /**
     * Writes every field, even when its value is null, in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetScreenerInstructionsQuery.Screener) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("teaser")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.teaser)

      writer.name("questions")
      Question.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.questions)
    }
  }

  object Data : Adapter<GetScreenerInstructionsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("screeners")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScreenerInstructionsQuery.Data {
      var _screeners: List<GetScreenerInstructionsQuery.Screener?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _screeners = Screener.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetScreenerInstructionsQuery.Data(
        screeners = _screeners
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetScreenerInstructionsQuery.Data) {
      writer.name("screeners")
      Screener.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.screeners)
    }
  }
}
