/*
 * Converts the JSON response of the subsequent-scooter-information query to and from its generated
 * classes. Data reads two independent top-level arrays, "submissions" and "scooters", and passes
 * each element to Submission or Scooter respectively; this code does not link the two lists by
 * index or key. Submission requires its id and throws through missingField when it is absent,
 * while Scooter's platform and both arrays are nullable. Serialisation writes the same fields back
 * in the order of each RESPONSE_NAMES list.
 */
package com.prirelor.graphql.core.api.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.GetSubsequentScooterInformationQuery
import com.prirelor.graphql.core.api.type.ScooterPlatform
import com.prirelor.graphql.core.api.type.adapter.ScooterPlatform_ResponseAdapter

object GetSubsequentScooterInformationQuery_ResponseAdapter {
  object Submission : Adapter<GetSubsequentScooterInformationQuery.Submission> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSubsequentScooterInformationQuery.Submission {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so a response in which a submission lacks "id" fails the whole read
      // instead of producing a Submission without one.
      if(_id == null) {
        missingField(reader, "id")
      }
      return GetSubsequentScooterInformationQuery.Submission(
        id = _id,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSubsequentScooterInformationQuery.Submission) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object Scooter : Adapter<GetSubsequentScooterInformationQuery.Scooter> {
    val RESPONSE_NAMES: List<String> = listOf("platform")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSubsequentScooterInformationQuery.Scooter {
      var _platform: ScooterPlatform? = null
      // The labelled loop and break@loop behave the same as the unlabelled break used by the other
      // adapters: the first index with no branch ends field reading.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum adapter is wrapped in nullable so that "platform": null is read as null; an
          // absent key also leaves _platform null.
          0 -> _platform = ScooterPlatform_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetSubsequentScooterInformationQuery.Scooter(
        platform = _platform
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSubsequentScooterInformationQuery.Scooter) {
      writer.name("platform")
      ScooterPlatform_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.platform)
    }
  }

  object Data : Adapter<GetSubsequentScooterInformationQuery.Data> {
    /**
     * Index 0 selects submissions and index 1 selects scooters in the when below, so reordering
     * this list requires renumbering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("submissions", "scooters")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSubsequentScooterInformationQuery.Data {
      var _submissions: List<GetSubsequentScooterInformationQuery.Submission?>? = null
      var _scooters: List<GetSubsequentScooterInformationQuery.Scooter?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _submissions = Submission.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _scooters = Scooter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSubsequentScooterInformationQuery.Data(
        submissions = _submissions,
        scooters = _scooters
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSubsequentScooterInformationQuery.Data) {
      writer.name("submissions")
      Submission.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.submissions)

      // Written after submissions, matching the order of RESPONSE_NAMES.
      writer.name("scooters")
      Scooter.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.scooters)
    }
  }
}
