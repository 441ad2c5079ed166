/*
 * Converts the ForScooterQuery response between JSON and a three-level model: Data holds a list of
 * Submission, each Submission holds an optional Scooter, and each Scooter holds a single optional
 * string. Nested levels are read by handing the reader to the next adapter, wrapped in obj() and
 * nullable(). Each level builds its model only after its selectName loop ends. Writing follows the
 * same nesting, with each field name written before its value.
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
import com.prirelor.graphql.core.api.ForScooterQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName")
object ForScooterQuery_ResponseAdapter {
  object Data : Adapter<ForScooterQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("submissions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForScooterQuery.Data {
      var _submissions: List<ForScooterQuery.Submission?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There are two nullable() layers, one for the whole list and one for each entry, so
          // [null] yields a one-element list holding null.
          0 ->           _submissions = Submission.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ForScooterQuery.Data(
        submissions = _submissions
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ForScooterQuery.Data) {
      writer.name("submissions")
      Submission.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.submissions)
    }
  }

  object Submission : Adapter<ForScooterQuery.Submission> {
    /**
     * id has index 0 and scooter has index 1 in the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "scooter")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForScooterQuery.Submission {
      var _id: String? = null
      var _scooter: ForScooterQuery.Scooter? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->           _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // scooter is a single object, not a list, so only obj().nullable() is applied. A JSON
          // null leaves _scooter null.
          1 ->           _scooter = Scooter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only id is required: without it missingField is reached, while an absent scooter simply
      // stays null.
      return ForScooterQuery.Submission(
        id = _id ?: missingField(reader, "id"),
        scooter = _scooter
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ForScooterQuery.Submission) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("scooter")
      Scooter.obj().nullable().toJson(writer, customScalarAdapters, value.scooter)
    }
  }

  object Scooter : Adapter<ForScooterQuery.Scooter> {
    val RESPONSE_NAMES: List<String> = listOf("estimatedReward")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForScooterQuery.Scooter {
      var _estimatedReward: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // estimatedReward is read as a nullable string, so an absent key and a JSON null both
          // give null.
          0 ->           _estimatedReward = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ForScooterQuery.Scooter(
        estimatedReward = _estimatedReward
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ForScooterQuery.Scooter) {
      writer.name("estimatedReward")
      // The key is always written, with a null value when no estimate is set.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.estimatedReward)
    }
  }
}
