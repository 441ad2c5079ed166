/*
 * Converts the JSON response of the accepted-assignments-for-rewards query to and from Kotlin
 * model objects, with one adapter object for each nesting level. Data reads the top-level
 * "assignments" list and hands each element to Assignment, which passes "mission" to Mission,
 * which passes "appearance" and "rewardLocal" to Appearance and RewardLocal. Each fromJson gathers
 * fields into local variables while the reader yields known names, then builds the model. Each
 * toJson writes names and values in the order of its RESPONSE_NAMES. The adapters hold no mutable
 * state, so the same objects serve any number of reads and writes.
 */
package com.prirelor.kmp.app.api.api.adapter

import com.apollographql.adapter.datetime.KotlinxLocalDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prirelor.kmp.app.api.api.GetAcceptedAssignmentsForRewardsQuery
import com.prirelor.kmp.app.api.api.type.RewardType
import com.prirelor.kmp.app.api.api.type.adapter.RewardType_ResponseAdapter
import kotlinx.datetime.LocalDateTime

/**
 * None of the fromJson or toJson methods below opens or closes a JSON object, so the caller must
 * already be positioned inside one; for the nested levels, obj() adds those object boundaries
 * around the inner adapter.
 */
object GetAcceptedAssignmentsForRewardsQuery_ResponseAdapter {
    /**
     * Adapter to serialize/deserialize the query data.
     */
    object Data : Adapter<GetAcceptedAssignmentsForRewardsQuery.Data> {
        /**
         * The index of a name in this list is the number selectName returns, so the order must
         * match the when branches in fromJson; "assignments" maps to 0.
         */
        val RESPONSE_NAMES: List<String> = listOf("assignments")

        override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetAcceptedAssignmentsForRewardsQuery.Data {
          // Starts as null, so a response without "assignments" still yields a Data with a null
          // list instead of failing.
          var _assignments: List<GetAcceptedAssignmentsForRewardsQuery.Assignment?>? = null
          while (true) {
            // Each pass reads the next field name and matches it against RESPONSE_NAMES; any
            // result that is not a listed index ends the loop. If a name appears twice, the
            // variable is reassigned and the later value wins.
            when (reader.selectName(RESPONSE_NAMES)) {
              // Read the wrapper chain from the inside out: each element is an object, elements
              // may be null, and the whole list may be null, so [null, {...}] yields a two-item
              // list whose first entry is null.
              0 ->
                  _assignments = Assignment.obj().nullable().list().nullable().fromJson(reader,
                      customScalarAdapters)
              else -> break
            }
          }
          // No field at this level is required, so building Data cannot fail on absent data.
          return GetAcceptedAssignmentsForRewardsQuery.Data(
            assignments = _assignments
          )
        }

        /**
         * Writes only field names and values; the surrounding object start and end come from the
         * caller, as with fromJson.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
            value: GetAcceptedAssignmentsForRewardsQuery.Data
        ) {
          writer.name("assignments")
          // Uses the same wrapper chain as reading, so the shape written here is the shape
          // fromJson accepts, and a null list is written as JSON null.
          Assignment.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.assignments)
        }
      }

    /**
     * Adapter to serialize/deserialize the object.
     */
    object Assignment : Adapter<GetAcceptedAssignmentsForRewardsQuery.Assignment> {
        /**
         * Index 0 is "acceptedAt" and index 1 is "mission", matching the when branches in
         * fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf("acceptedAt", "mission")

        override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetAcceptedAssignmentsForRewardsQuery.Assignment {
          var _acceptedAt: LocalDateTime? = null
          var _mission: GetAcceptedAssignmentsForRewardsQuery.Mission? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // The timestamp goes through the kotlinx-datetime scalar adapter, wrapped in
              // nullable() so a JSON null gives null instead of reaching the date parser.
              0 ->
                  _acceptedAt =
                      KotlinxLocalDateTimeAdapter.nullable().fromJson(reader,
                      customScalarAdapters)

              // The obj() wrapper handles the braces of the nested mission object before Mission
              // reads its fields.
              1 ->
                  _mission = Mission.obj().nullable().fromJson(reader,
                      customScalarAdapters)
              else -> break
            }
          }
          return GetAcceptedAssignmentsForRewardsQuery.Assignment(
            acceptedAt = _acceptedAt,
            mission = _mission
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
            value: GetAcceptedAssignmentsForRewardsQuery.Assignment
        ) {
          writer.name("acceptedAt")
          KotlinxLocalDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.acceptedAt)

          writer.name("mission")
          Mission.obj().nullable().toJson(writer, customScalarAdapters, value.mission)
        }
      }

    /**
     * Adapter to serialize/deserialize the object.
     */
    object Mission : Adapter<GetAcceptedAssignmentsForRewardsQuery.Mission> {
        /**
         * Seven names, indexed 0 to 6 in the same order as the when branches; reordering this list
         * without the branches would route values into the wrong variables.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "name", "billboardUrl", "dataDeletedAt", "appearance",
            "rewardType", "rewardLocal")

        override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetAcceptedAssignmentsForRewardsQuery.Mission {
          // Only _id is checked after the loop; the other six may stay null.
          var _id: String? = null
          var _name: String? = null
          var _billboardUrl: String? = null
          var _dataDeletedAt: LocalDateTime? = null
          var _appearance: GetAcceptedAssignmentsForRewardsQuery.Appearance? = null
          var _rewardType: RewardType? = null
          var _rewardLocal: GetAcceptedAssignmentsForRewardsQuery.RewardLocal? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // Unlike the other strings at this level, id uses the non-null StringAdapter,
              // because it is the one field Mission requires.
              0 ->
                  _id = StringAdapter.fromJson(reader,
                      customScalarAdapters)
              1 ->
                  _name = NullableStringAdapter.fromJson(reader,
                      customScalarAdapters)

              2 ->
                  _billboardUrl = NullableStringAdapter.fromJson(reader,
                      customScalarAdapters)

              3 ->
                  _dataDeletedAt =
                      KotlinxLocalDateTimeAdapter.nullable().fromJson(reader,
                      customScalarAdapters)

              4 ->
                  _appearance = Appearance.obj().nullable().fromJson(reader,
                      customScalarAdapters)

              // Decoded by RewardType_ResponseAdapter; nullable() lets a JSON null through as
              // null.
              5 ->
                  _rewardType = RewardType_ResponseAdapter.nullable().fromJson(reader,
                      customScalarAdapters)

              6 ->
                  _rewardLocal = RewardLocal.obj().nullable().fromJson(reader,
                      customScalarAdapters)

              else -> break
            }
          }
          // If "id" never appeared, missingField is reached for it and no Mission is built. For
          // example, {"name":"X"} fails here, while {"id":"1"} succeeds with every other field
          // null.
          return GetAcceptedAssignmentsForRewardsQuery.Mission(
            id = _id ?: missingField(reader, "id"),
            name = _name,
            billboardUrl = _billboardUrl,
            dataDeletedAt = _dataDeletedAt,
            appearance = _appearance,
            rewardType = _rewardType,
            rewardLocal = _rewardLocal
          )
        }

        /**
         * Writes all seven names even when their values are null, so the output always carries
         * every field, with JSON null for empty values.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
            value: GetAcceptedAssignmentsForRewardsQuery.Mission
        ) {
          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)
          writer.name("name")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
          writer.name("billboardUrl")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.billboardUrl)
          writer.name("dataDeletedAt")
          KotlinxLocalDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.dataDeletedAt)

          writer.name("appearance")
          Appearance.obj().nullable().toJson(writer, customScalarAdapters, value.appearance)
          writer.name("rewardType")
          RewardType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.rewardType)
          writer.name("rewardLocal")
          RewardLocal.obj().nullable().toJson(writer, customScalarAdapters, value.rewardLocal)
        }
      }

    /**
     * Adapter to serialize/deserialize the object.
     */
    object Appearance : Adapter<GetAcceptedAssignmentsForRewardsQuery.Appearance> {
        /**
         * Index 0 is "name" and index 1 is "logoUrl".
         */
        val RESPONSE_NAMES: List<String> = listOf("name", "logoUrl")

        /**
         * Both fields are nullable strings, so any subset of them, including an empty object,
         * produces an Appearance.
         */
        override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetAcceptedAssignmentsForRewardsQuery.Appearance {
          var _name: String? = null
          var _logoUrl: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 ->
                  _name = NullableStringAdapter.fromJson(reader,
                      customScalarAdapters)

              1 ->
                  _logoUrl = NullableStringAdapter.fromJson(reader,
                      customScalarAdapters)

              else -> break
            }
          }
          return GetAcceptedAssignmentsForRewardsQuery.Appearance(
            name = _name,
            logoUrl = _logoUrl
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
            value: GetAcceptedAssignmentsForRewardsQuery.Appearance
        ) {
          writer.name("name")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
          writer.name("logoUrl")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
        }
      }

    /**
     * Adapter to serialize/deserialize the object.
     */
    object RewardLocal : Adapter<GetAcceptedAssignmentsForRewardsQuery.RewardLocal> {
        /**
         * Indexes 0 to 2 belong to amount, amountStr and isConverted, in the order of the when
         * branches.
         */
        val RESPONSE_NAMES: List<String> = listOf("amount", "amountStr", "isConverted")

        override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetAcceptedAssignmentsForRewardsQuery.RewardLocal {
          // All three values are required here, unlike at the other levels; these locals start as
          // null only so that an absent field can be detected.
          var _amount: Double? = null
          var _amountStr: String? = null
          var _isConverted: Boolean? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 ->
                  _amount = DoubleAdapter.fromJson(reader,
                      customScalarAdapters)
              1 ->
                  _amountStr = StringAdapter.fromJson(reader,
                      customScalarAdapters)

              2 ->
                  _isConverted = BooleanAdapter.fromJson(reader,
                      customScalarAdapters)

              else -> break
            }
          }
          // Named arguments are evaluated in the order written, so the first absent field fails
          // the read. For example, {"amount":5.0,"isConverted":false} stops at amountStr.
          return GetAcceptedAssignmentsForRewardsQuery.RewardLocal(
            amount = _amount ?: missingField(reader, "amount"),
            amountStr = _amountStr ?: missingField(reader, "amountStr"),
            isConverted = _isConverted ?: missingField(reader, "isConverted")
          )
        }

        /**
         * The values pass straight to non-null adapters, so no JSON null is ever written at this
         * level.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
            value: GetAcceptedAssignmentsForRewardsQuery.RewardLocal
        ) {
          writer.name("amount")
          DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
          writer.name("amountStr")
          StringAdapter.toJson(writer, customScalarAdapters, value.amountStr)
          writer.name("isConverted")
          BooleanAdapter.toJson(writer, customScalarAdapters, value.isConverted)
        }
      }
}
