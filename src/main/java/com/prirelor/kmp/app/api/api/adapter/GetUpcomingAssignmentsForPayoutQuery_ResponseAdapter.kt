/*
 * Reads and writes the JSON response of the upcoming-assignments query. Data holds a nullable list
 * of nullable Assignment entries, each Assignment holds an optional Mission, and each Mission
 * holds optional scalar fields plus an optional Appearance. Each fromJson collects fields into
 * local nulls inside a selectName loop and builds the model after the loop ends. Each toJson
 * writes every field name and then its value, in a fixed order. Nesting is done by composing
 * adapters with obj(), nullable() and list(), so each level's reader and writer only handle their
 * own fields.
 */
package com.prirelor.kmp.app.api.api.adapter

import com.apollographql.adapter.datetime.KotlinxLocalDateTimeAdapter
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
import com.prirelor.kmp.app.api.api.GetUpcomingAssignmentsForPayoutQuery
import kotlinx.datetime.LocalDateTime

public object GetUpcomingAssignmentsForPayoutQuery_ResponseAdapter {
  public object Data : Adapter<GetUpcomingAssignmentsForPayoutQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("assignments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUpcomingAssignmentsForPayoutQuery.Data {
      var _assignments: List<GetUpcomingAssignmentsForPayoutQuery.Assignment?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrapper order matters here. The outer nullable() accepts a JSON null for the whole
          // array, list() reads each element, and the inner nullable() lets single elements be
          // null. For example, [null, {...}] yields a two-entry list whose first entry is null.
          0 -> _assignments =
              Assignment.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUpcomingAssignmentsForPayoutQuery.Data(
        assignments = _assignments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetUpcomingAssignmentsForPayoutQuery.Data,
    ) {
      writer.name("assignments")
      Assignment.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.assignments)
    }
  }

  public object Assignment : Adapter<GetUpcomingAssignmentsForPayoutQuery.Assignment> {
    public val RESPONSE_NAMES: List<String> = listOf("mission")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUpcomingAssignmentsForPayoutQuery.Assignment {
      var _mission: GetUpcomingAssignmentsForPayoutQuery.Mission? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _mission = Mission.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetUpcomingAssignmentsForPayoutQuery.Assignment(
        mission = _mission
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetUpcomingAssignmentsForPayoutQuery.Assignment,
    ) {
      writer.name("mission")
      Mission.obj().nullable().toJson(writer, customScalarAdapters,
          value.mission)
    }
  }

  public object Mission : Adapter<GetUpcomingAssignmentsForPayoutQuery.Mission> {
    /**
     * Indices 0 to 5 of this list are the branch numbers in fromJson below, so inserting or
     * reordering a name here also requires renumbering those branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "reward", "billboardUrl",
        "dataDeletedAt", "appearance")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUpcomingAssignmentsForPayoutQuery.Mission {
      var _id: String? = null
      var _name: String? = null
      var _reward: String? = null
      var _billboardUrl: String? = null
      var _dataDeletedAt: LocalDateTime? = null
      var _appearance: GetUpcomingAssignmentsForPayoutQuery.Appearance? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only id is read with the non-null StringAdapter; the other five fields accept a JSON
          // null.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _reward = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _billboardUrl = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          // dataDeletedAt goes through KotlinxLocalDateTimeAdapter, which maps the JSON value to a
          // kotlinx LocalDateTime. Because it is wrapped in nullable(), a JSON null gives a null
          // timestamp.
          4 -> _dataDeletedAt = KotlinxLocalDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _appearance = Appearance.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A mission object without an "id" key leaves _id null, so missingField reports an error
      // instead of building a Mission. For example, {"name":"A"} fails here, while {"id":"7"}
      // yields a Mission whose other five fields are null.
      return GetUpcomingAssignmentsForPayoutQuery.Mission(
        id = _id ?: missingField(reader, "id"),
        name = _name,
        reward = _reward,
        billboardUrl = _billboardUrl,
        dataDeletedAt = _dataDeletedAt,
        appearance = _appearance
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetUpcomingAssignmentsForPayoutQuery.Mission,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      // A null field is still written as its name followed by a JSON null, because writer.name is
      // always called before the nullable adapter writes the value.
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("reward")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reward)
      writer.name("billboardUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.billboardUrl)
      writer.name("dataDeletedAt")
      KotlinxLocalDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.dataDeletedAt)
      writer.name("appearance")
      Appearance.obj().nullable().toJson(writer, customScalarAdapters,
          value.appearance)
    }
  }

  public object Appearance : Adapter<GetUpcomingAssignmentsForPayoutQuery.Appearance> {
    /**
     * Both fields are optional, so an empty appearance object {} yields an Appearance whose name
     * and logoUrl are both null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("name", "logoUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUpcomingAssignmentsForPayoutQuery.Appearance {
      var _name: String? = null
      var _logoUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _logoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUpcomingAssignmentsForPayoutQuery.Appearance(
        name = _name,
        logoUrl = _logoUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetUpcomingAssignmentsForPayoutQuery.Appearance,
    ) {
      // This writes only the two keys listed in RESPONSE_NAMES, in that same order.
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("logoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
    }
  }
}
