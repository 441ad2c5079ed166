/*
 * Converts the ForAssignmentsQuery JSON response to its nested Kotlin models and back, with one
 * adapter object per level: Data holds a list of Mission, each Mission holds a list of Part, and
 * each Part holds a list of Question. Each fromJson gathers fields into local variables inside a
 * selectName loop and passes nested objects on to the next adapter through the obj(), nullable()
 * and list() wrappers. toJson mirrors this nesting and writes every field name in a fixed order,
 * null values included. The adapters hold no state between calls.
 */
package com.prirelor.graphql.core.api.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.ForAssignmentsQuery
import com.prirelor.graphql.core.api.type.QuestionKind
import com.prirelor.graphql.core.api.type.adapter.QuestionKind_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName")
object ForAssignmentsQuery_ResponseAdapter {
  object Data : Adapter<ForAssignmentsQuery.Data> {
    /**
     * selectName reports a match as its index in this list, so the when branches below depend on
     * this order. Adding a field means appending its name here and adding a branch with the same
     * index.
     */
    val RESPONSE_NAMES: List<String> = listOf("missions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForAssignmentsQuery.Data {
      var _missions: List<ForAssignmentsQuery.Mission?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The inner nullable() allows null entries and the outer one allows a null list. For
          // example, [null, {…}] gives a two-element list whose first entry is null, while
          // "missions": null leaves _missions null. Any other result from selectName ends the
          // loop.
          0 ->           _missions = Mission.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ForAssignmentsQuery.Data(
        missions = _missions
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ForAssignmentsQuery.Data) {
      writer.name("missions")
      // The key is written even when missions is null, so the output always contains it.
      Mission.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.missions)
    }
  }

  object Mission : Adapter<ForAssignmentsQuery.Mission> {
    val RESPONSE_NAMES: List<String> = listOf("id", "parts", "totalDays")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForAssignmentsQuery.Mission {
      var _id: String? = null
      var _parts: List<ForAssignmentsQuery.Part?>? = null
      // Nullable holders let the code tell an absent field from one that was read. If a field
      // appears twice, the later value overwrites the earlier one.
      var _totalDays: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->           _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 ->           _parts = Part.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 ->           _totalDays = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id is required: if no "id" entry was read, missingField is reached and no Mission is
      // built. parts and totalDays may stay null.
      return ForAssignmentsQuery.Mission(
        id = _id ?: missingField(reader, "id"),
        parts = _parts,
        totalDays = _totalDays
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ForAssignmentsQuery.Mission) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("parts")
      Part.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.parts)

      writer.name("totalDays")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalDays)
    }
  }

  object Part : Adapter<ForAssignmentsQuery.Part> {
    /**
     * The indexes 0 to 4 follow this order; for example, "position" is index 4 and is read with
     * IntAdapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "questions", "instructions", "name", "position")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForAssignmentsQuery.Part {
      var _id: String? = null
      var _questions: List<ForAssignmentsQuery.Question?>? = null
      var _instructions: String? = null
      var _name: String? = null
      var _position: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->           _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 ->           _questions = Question.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 ->           _instructions = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 ->           _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 ->           _position = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both id and position are required, so a Part lacking either one goes to missingField. The
      // other three fields default to null.
      return ForAssignmentsQuery.Part(
        id = _id ?: missingField(reader, "id"),
        questions = _questions,
        instructions = _instructions,
        name = _name,
        position = _position ?: missingField(reader, "position")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ForAssignmentsQuery.Part) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("questions")
      Question.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.questions)

      writer.name("instructions")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.instructions)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("position")
      // position is an Int here, not an Int?, which is why the non-null IntAdapter can write it
      // directly.
      IntAdapter.toJson(writer, customScalarAdapters, value.position)
    }
  }

  object Question : Adapter<ForAssignmentsQuery.Question> {
    val RESPONSE_NAMES: List<String> = listOf("kind")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForAssignmentsQuery.Question {
      var _kind: QuestionKind? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // kind goes through the enum adapter wrapped in nullable(), so a JSON null becomes a
          // null kind instead of an enum value. Since _kind is passed straight to the constructor,
          // an absent key also gives null.
          0 ->           _kind = QuestionKind_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ForAssignmentsQuery.Question(
        kind = _kind
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ForAssignmentsQuery.Question) {
      writer.name("kind")
      QuestionKind_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.kind)
    }
  }
}
