/*
 * Converts the JSON response of GetScooterInstructionsQuery to and from its Kotlin models. Data
 * reads the scooters array, each Scooter reads id, name, teaser and a questions array, and each
 * Question reads a QuestionKind through its generated enum adapter. Each fromJson fills local
 * variables by the key's index in RESPONSE_NAMES and builds the model once the loop ends, while
 * each toJson writes the same keys in the same order.
 */
package com.prirelor.graphql.core.api.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.GetScooterInstructionsQuery
import com.prirelor.graphql.core.api.type.QuestionKind
import com.prirelor.graphql.core.api.type.adapter.QuestionKind_ResponseAdapter

object GetScooterInstructionsQuery_ResponseAdapter {

  object Data : Adapter<GetScooterInstructionsQuery.Data> {
    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
    GetScooterInstructionsQuery.Data {
      // This is null when the response has no scooters key, and null entries inside the array are
      // kept as null.
      var _scooters: List<GetScooterInstructionsQuery.Scooter?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _scooters =
              Scooter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetScooterInstructionsQuery.Data(
        scooters = _scooters
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetScooterInstructionsQuery.Data
    ) {
      writer.name("scooters")
      Scooter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.scooters)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "scooters"
    )
  }

  object Scooter : Adapter<GetScooterInstructionsQuery.Scooter> {
    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
    GetScooterInstructionsQuery.Scooter {
      // id is the only required field here, while name, teaser and questions may stay null.
      var _id: String? = null
      var _name: String? = null
      var _teaser: String? = null
      var _questions: List<GetScooterInstructionsQuery.Question?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is not nullable, so id must be a string, and a missing key is caught
          // after the loop.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _teaser = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // This uses the same wrapper chain as scooters, so both a null questions array and null
          // question entries are allowed. For example, a list holding one kind object and one null
          // gives two entries.
          3 -> _questions =
              Question.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws when no id key was read, which fails the parse rather than returning a
      // Scooter without an id.
      return GetScooterInstructionsQuery.Scooter(
        id = _id ?: missingField(reader, "id"),
        name = _name,
        teaser = _teaser,
        questions = _questions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetScooterInstructionsQuery.Scooter
    ) {
      // Keys are written in RESPONSE_NAMES order, and null values are written out rather than
      // skipped.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("teaser")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.teaser)
      writer.name("questions")
      Question.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.questions)
    }

    /**
     * These positions match the when branches in fromJson, so change both together.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "teaser",
      "questions"
    )
  }

  object Question : Adapter<GetScooterInstructionsQuery.Question> {
    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
    GetScooterInstructionsQuery.Question {
      var _kind: QuestionKind? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable wrapper passes a JSON null kind through as null, and only non-null values
          // reach QuestionKind_ResponseAdapter.
          0 -> _kind = QuestionKind_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetScooterInstructionsQuery.Question(
        kind = _kind
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetScooterInstructionsQuery.Question
    ) {
      writer.name("kind")
      QuestionKind_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.kind)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "kind"
    )
  }
}
