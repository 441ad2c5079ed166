/*
 * Converts the JSON response of GetScooterForMagicLinkScreenQuery to and from its Kotlin model
 * classes, with one adapter object per nested selection. Data reads the scooters array and hands
 * each element to Scooter. Scooter delegates submission to Submission, which in turn delegates
 * armSubmission to ArmSubmission, and it delegates estimatedEffort to EstimatedEffort. Enums go
 * through the generated type adapters and expiresAt goes through DateAdapter. Each fromJson
 * collects fields into local variables by the key's index in RESPONSE_NAMES and then builds the
 * model, while each toJson writes the same keys in RESPONSE_NAMES order. The objects hold no
 * mutable state, so they can be shared between calls.
 */
package com.prirelor.graphql.core.api.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prirelor.core.api.adapter.DateAdapter
import com.prirelor.graphql.core.api.GetScooterForMagicLinkScreenQuery
import com.prirelor.graphql.core.api.type.RecruitType
import com.prirelor.graphql.core.api.type.ScooterType
import com.prirelor.graphql.core.api.type.adapter.RecruitType_ResponseAdapter
import com.prirelor.graphql.core.api.type.adapter.ScooterType_ResponseAdapter
import java.util.Date

object GetScooterForMagicLinkScreenQuery_ResponseAdapter {

  object Data : Adapter<GetScooterForMagicLinkScreenQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
    GetScooterForMagicLinkScreenQuery.Data {
      // This stays null when the key never appears, so a response without scooters yields
      // Data(scooters = null) rather than an error.
      var _scooters: List<GetScooterForMagicLinkScreenQuery.Scooter?>? = null
      while (true) {
        // selectName maps the next key to its index in RESPONSE_NAMES, and any result outside
        // those indices falls to else and ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrappers apply from the outside in: the outer nullable allows a null array, list
          // reads a JSON array, the inner nullable allows null elements, and obj wraps each
          // element in begin and end object. For example, [null, {...}] gives a two-element list
          // whose first entry is null.
          0 -> _scooters =
              Scooter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetScooterForMagicLinkScreenQuery.Data(
        scooters = _scooters
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetScooterForMagicLinkScreenQuery.Data
    ) {
      // The key is written before its value, and the wrapper chain mirrors the one in fromJson, so
      // a written response reads back into an equal Data.
      writer.name("scooters")
      Scooter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.scooters)
    }

    /**
     * The positions in this list are the numbers matched in fromJson, so reordering or inserting a
     * name without renumbering the when branches would assign values to the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "scooters"
    )
  }

  object Scooter : Adapter<GetScooterForMagicLinkScreenQuery.Scooter> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
    GetScooterForMagicLinkScreenQuery.Scooter {
      // All five fields are optional, so each stays null unless its key is read. If a key repeats,
      // the last value read wins.
      var _submission: GetScooterForMagicLinkScreenQuery.Submission? = null
      var _minutesToCompleteSubmission: Int? = null
      var _scooterType: ScooterType? = null
      var _recruitType: RecruitType? = null
      var _estimatedEffort: GetScooterForMagicLinkScreenQuery.EstimatedEffort? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _submission =
              Submission.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _minutesToCompleteSubmission = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The nullable wrapper turns a JSON null into null before it reaches the generated enum
          // adapter.
          2 -> _scooterType = ScooterType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _recruitType = RecruitType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _estimatedEffort =
              EstimatedEffort.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetScooterForMagicLinkScreenQuery.Scooter(
        submission = _submission,
        minutesToCompleteSubmission = _minutesToCompleteSubmission,
        scooterType = _scooterType,
        recruitType = _recruitType,
        estimatedEffort = _estimatedEffort
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetScooterForMagicLinkScreenQuery.Scooter
    ) {
      // Every field is written, null ones included, so the output always carries all five keys in
      // RESPONSE_NAMES order.
      writer.name("submission")
      Submission.obj().nullable().toJson(writer, customScalarAdapters, value.submission)
      writer.name("minutesToCompleteSubmission")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.minutesToCompleteSubmission)
      writer.name("scooterType")
      ScooterType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.scooterType)
      writer.name("recruitType")
      RecruitType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.recruitType)
      writer.name("estimatedEffort")
      EstimatedEffort.obj().nullable().toJson(writer, customScalarAdapters, value.estimatedEffort)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "submission",
      "minutesToCompleteSubmission",
      "scooterType",
      "recruitType",
      "estimatedEffort"
    )
  }

  object EstimatedEffort : Adapter<GetScooterForMagicLinkScreenQuery.EstimatedEffort> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
    GetScooterForMagicLinkScreenQuery.EstimatedEffort {
      var _maxMinutes: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // maxMinutes is read as a Double, so fractional values such as 7.5 are kept, unlike the
          // Int minutesToCompleteSubmission in Scooter.
          0 -> _maxMinutes = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetScooterForMagicLinkScreenQuery.EstimatedEffort(
        maxMinutes = _maxMinutes
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetScooterForMagicLinkScreenQuery.EstimatedEffort
    ) {
      writer.name("maxMinutes")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.maxMinutes)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "maxMinutes"
    )
  }

  object Submission : Adapter<GetScooterForMagicLinkScreenQuery.Submission> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
    GetScooterForMagicLinkScreenQuery.Submission {
      var _expiresAt: Date? = null
      var _armSubmission: GetScooterForMagicLinkScreenQuery.ArmSubmission? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // DateAdapter converts expiresAt to java.util.Date, and the nullable wrapper handles a
          // JSON null before DateAdapter is called.
          0 -> _expiresAt = DateAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _armSubmission =
              ArmSubmission.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetScooterForMagicLinkScreenQuery.Submission(
        expiresAt = _expiresAt,
        armSubmission = _armSubmission
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetScooterForMagicLinkScreenQuery.Submission
    ) {
      writer.name("expiresAt")
      DateAdapter.nullable().toJson(writer, customScalarAdapters, value.expiresAt)
      writer.name("armSubmission")
      ArmSubmission.obj().nullable().toJson(writer, customScalarAdapters, value.armSubmission)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "expiresAt",
      "armSubmission"
    )
  }

  object ArmSubmission : Adapter<GetScooterForMagicLinkScreenQuery.ArmSubmission> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
    GetScooterForMagicLinkScreenQuery.ArmSubmission {
      // id is the only field in this file that the model requires to be non-null.
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If no id key was read, missingField throws, so an armSubmission object without id fails
      // the whole parse instead of producing a partial model.
      return GetScooterForMagicLinkScreenQuery.ArmSubmission(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetScooterForMagicLinkScreenQuery.ArmSubmission
    ) {
      writer.name("id")
      // StringAdapter takes a non-null value, which matches the required id.
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id"
    )
  }
}
