/*
 * Converts the JSON response of the payouts query to and from the ForPayoutsQuery model classes,
 * one stateless adapter object per selection level. Data reads an optional list of payouts, each
 * Payout hands its nested mission and money objects to the sibling Mission and Money adapters, and
 * Mission in turn hands appearance to Appearance. Enum and date-time scalars go through imported
 * adapters. Each fromJson gathers fields into nullable locals in whatever order names arrive, then
 * builds the model and calls missingField for required ones. Each toJson writes every field in a
 * fixed order.
 */
package com.prirelor.kmp.app.api.scout.adapter

import com.apollographql.adapter.datetime.KotlinxLocalDateTimeAdapter
import com.apollographql.apollo.api.Adapter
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
import com.prirelor.kmp.app.api.scout.ForPayoutsQuery
import com.prirelor.kmp.app.api.scout.type.MissionCategory
import com.prirelor.kmp.app.api.scout.type.PayoutType
import com.prirelor.kmp.app.api.scout.type.adapter.MissionCategory_ResponseAdapter
import com.prirelor.kmp.app.api.scout.type.adapter.PayoutType_ResponseAdapter

import kotlinx.datetime.LocalDateTime

@Suppress(
  "UNCHECKED_CAST",
  "RedundantExplicitType",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "CanBeVal",
  "RemoveRedundantBackticks",
  "SENSELESS_COMPARISON",
  "unused"
)
public object ForPayoutsQuery_ResponseAdapter {
  public object Data : Adapter<ForPayoutsQuery.Data> {
    /**
     * The position of each name in this list is the number matched by the when branches in
     * fromJson, so adding or reordering names means renumbering those branches too.
     */
    public val RESPONSE_NAMES: List<String> = listOf("payouts")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ForPayoutsQuery.Data {
      // Starts as null, so a response with no "payouts" key still yields Data(payouts = null)
      // instead of failing.
      var _payouts: List<ForPayoutsQuery.Payout>? = null

      // The loop runs until selectName returns a number that no branch handles, which ends it
      // through else -> break.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // In the chain, obj opens and closes each element's JSON object around Payout.fromJson,
          // list reads the array, and nullable accepts a JSON null. For example, [{...}, {...}]
          // becomes a two-element list.
          0 -> _payouts =
              Payout.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ForPayoutsQuery.Data(
        payouts = _payouts
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ForPayoutsQuery.Data,
    ) {
      writer.name("payouts")
      // When payouts is null, the nullable wrapper writes a JSON null literal rather than leaving
      // the key out.
      Payout.obj().list().nullable().toJson(writer, customScalarAdapters, value.payouts)
    }
  }

  public object Payout : Adapter<ForPayoutsQuery.Payout> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "mission",
      "type",
      "startedAt",
      "money"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ForPayoutsQuery.Payout {
      // A key that appears twice simply overwrites the earlier value, because each branch assigns
      // its local again.
      var _id: String? = null
      var _mission: ForPayoutsQuery.Mission? = null
      var _type: PayoutType? = null
      var _startedAt: LocalDateTime? = null
      var _money: ForPayoutsQuery.Money? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Mission is optional here: a JSON null or an absent key both leave _mission null.
          1 -> _mission =
              Mission.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _type = PayoutType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Parsed into a kotlinx LocalDateTime. The nullable wrapper lets a JSON null through as
          // null.
          3 -> _startedAt =
              KotlinxLocalDateTimeAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // Not wrapped in nullable, because money is a required field of every payout.
          4 -> _money = Money.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // For example, a payout with id, type and money but no mission or startedAt builds with both
      // of those null. If "money" is dropped, missingField throws and names that field.
      return ForPayoutsQuery.Payout(
        id = _id ?: missingField(reader, "id"),
        mission = _mission,
        type = _type ?: missingField(reader, "type"),
        startedAt = _startedAt,
        money = _money ?: missingField(reader, "money")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ForPayoutsQuery.Payout,
    ) {
      // The fields are written in this fixed order whatever order they were read in. The enclosing
      // object must already be open, which the obj wrapper or the caller does.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("mission")
      Mission.obj().nullable().toJson(writer, customScalarAdapters, value.mission)

      writer.name("type")
      PayoutType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("startedAt")
      KotlinxLocalDateTimeAdapter.nullable().toJson(writer,
          customScalarAdapters, value.startedAt)

      writer.name("money")
      Money.obj().toJson(writer, customScalarAdapters,
          value.money)
    }
  }

  public object Mission : Adapter<ForPayoutsQuery.Mission> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "category",
      "dataDeletedAt",
      "appearance"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ForPayoutsQuery.Mission {
      var _name: String? = null
      var _category: MissionCategory? = null
      var _dataDeletedAt: LocalDateTime? = null
      var _appearance: ForPayoutsQuery.Appearance? = null

      // The loop follows the same name-matching pattern as Payout. Here the keys are the four
      // mission fields, and any unmatched result ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _category = MissionCategory_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _dataDeletedAt =
              KotlinxLocalDateTimeAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _appearance =
              Appearance.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Name and category are required and throw through missingField when absent. DataDeletedAt
      // and appearance stay null when absent.
      return ForPayoutsQuery.Mission(
        name = _name ?: missingField(reader, "name"),
        category = _category ?: missingField(reader, "category"),
        dataDeletedAt = _dataDeletedAt,
        appearance = _appearance
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ForPayoutsQuery.Mission,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("category")
      MissionCategory_ResponseAdapter.toJson(writer, customScalarAdapters, value.category)

      writer.name("dataDeletedAt")
      // A null dataDeletedAt is written as a JSON null, so the key is always present in the
      // output.
      KotlinxLocalDateTimeAdapter.nullable().toJson(writer,
          customScalarAdapters, value.dataDeletedAt)

      writer.name("appearance")
      Appearance.obj().nullable().toJson(writer, customScalarAdapters, value.appearance)
    }
  }

  public object Appearance : Adapter<ForPayoutsQuery.Appearance> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "logoUrl",
      "billboardUrl"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ForPayoutsQuery.Appearance {
      var _name: String? = null
      var _logoUrl: String? = null
      var _billboardUrl: String? = null

      // Every field of Appearance is read with NullableStringAdapter. An empty object {} therefore
      // produces an Appearance whose three values are all null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _logoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _billboardUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No missingField checks are needed because none of the three strings is required.
      return ForPayoutsQuery.Appearance(
        name = _name,
        logoUrl = _logoUrl,
        billboardUrl = _billboardUrl
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ForPayoutsQuery.Appearance,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("logoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)

      writer.name("billboardUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.billboardUrl)
    }
  }

  public object Money : Adapter<ForPayoutsQuery.Money> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "amountStr"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ForPayoutsQuery.Money {
      var _amount: Double? = null
      var _amountStr: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Amount is the numeric value. AmountStr is a separate string field read from the same
          // object, and nothing here derives one from the other.
          0 -> _amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _amountStr = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required. An object holding only "amount" fails on amountStr.
      return ForPayoutsQuery.Money(
        amount = _amount ?: missingField(reader, "amount"),
        amountStr = _amountStr ?: missingField(reader, "amountStr")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ForPayoutsQuery.Money,
    ) {
      // Written as a number by DoubleAdapter, followed by the string form, so the output mirrors
      // the two-field shape that fromJson expects.
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)

      writer.name("amountStr")
      StringAdapter.toJson(writer, customScalarAdapters, value.amountStr)
    }
  }
}
