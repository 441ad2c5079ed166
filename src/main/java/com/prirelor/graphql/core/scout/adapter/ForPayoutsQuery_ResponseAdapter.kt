/*
 * Converts the JSON response of the payouts query into ForPayoutsQuery model objects, and writes
 * those objects back out as JSON. Data reads the top-level payouts list and hands each element to
 * Payout. Payout passes its mission field to Mission and its money field to Money, and Mission
 * passes its appearance field to Appearance, so parsing descends the response tree one nested
 * object at a time. Each nested adapter is used through obj(), which opens and closes the JSON
 * object around it, so its own fromJson and toJson handle only the fields inside. Every fromJson
 * gathers fields into local variables keyed by name index and builds the model after its field
 * loop ends.
 */
package com.prirelor.graphql.core.scout.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.prirelor.core.api.adapter.DateAdapter
import com.prirelor.graphql.core.scout.ForPayoutsQuery
import com.prirelor.graphql.core.scout.type.MissionCategory
import com.prirelor.graphql.core.scout.type.PayoutType
import com.prirelor.graphql.core.scout.type.adapter.MissionCategory_ResponseAdapter
import com.prirelor.graphql.core.scout.type.adapter.PayoutType_ResponseAdapter
import java.util.Date

public object ForPayoutsQuery_ResponseAdapter {
  public object Data : Adapter<ForPayoutsQuery.Data> {
    /**
     * The when branches in fromJson match on positions in this list, so adding or reordering a
     * name means renumbering those branches to match.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "payouts"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ForPayoutsQuery.Data {
      var _payouts: List<ForPayoutsQuery.Payout>? = null

      // selectName gives the position of the next field name within RESPONSE_NAMES, and any other
      // result falls to the else branch and ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list as a whole may be null, but each element is read as a non-null Payout object;
          // a JSON null yields payouts = null, while [] yields an empty list.
          0 -> _payouts =
              Payout.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the payouts field never appears, _payouts stays null and Data still builds with payouts
      // = null.
      return ForPayoutsQuery.Data(
        payouts = _payouts
      )
    }

    /**
     * Emits only the payouts name and its value, with no object braces of its own.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ForPayoutsQuery.Data,
    ) {
      writer.name("payouts")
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

    /**
     * id, type and money are held in nullable locals until the end, where the !! checks throw a
     * NullPointerException if the response omitted any of them; mission and startedAt may stay
     * null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ForPayoutsQuery.Payout {
      var _id: String? = null
      var _mission: ForPayoutsQuery.Mission? = null
      var _type: PayoutType? = null
      var _startedAt: Date? = null
      var _money: ForPayoutsQuery.Money? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _mission =
              Mission.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _type = PayoutType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          // Wrapping DateAdapter in nullable() turns a JSON null into a null startedAt instead of
          // passing the null to DateAdapter.
          3 -> _startedAt =
              DateAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // Unlike mission, money is wrapped only in obj(), so every built Payout carries a Money
          // object.
          4 -> _money =
              Money.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ForPayoutsQuery.Payout(
        id = _id!!,
        mission = _mission,
        type = _type!!,
        startedAt = _startedAt,
        money = _money!!
      )
    }

    /**
     * Fields are written in RESPONSE_NAMES order, and a null mission or startedAt is written as
     * JSON null rather than left out, so the output always holds all five names.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ForPayoutsQuery.Payout,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("mission")
      Mission.obj().nullable().toJson(writer, customScalarAdapters, value.mission)
      writer.name("type")
      PayoutType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.type)
      writer.name("startedAt")
      DateAdapter.nullable().toJson(writer, customScalarAdapters,
          value.startedAt)
      writer.name("money")
      Money.obj().toJson(writer, customScalarAdapters,
          value.money)
    }
  }

  public object Mission : Adapter<ForPayoutsQuery.Mission> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "category",
      "dataDeletedAt",
      "appearance"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ForPayoutsQuery.Mission {
      var _id: String? = null
      var _name: String? = null
      var _category: MissionCategory? = null
      var _dataDeletedAt: Date? = null
      var _appearance: ForPayoutsQuery.Appearance? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name =
              StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _category = MissionCategory_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> _dataDeletedAt =
              DateAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          4 -> _appearance =
              Appearance.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id, name and category are asserted with !! here, so a response missing any of them fails;
      // dataDeletedAt and appearance may be absent or null.
      return ForPayoutsQuery.Mission(
        id = _id!!,
        name = _name!!,
        category = _category!!,
        dataDeletedAt = _dataDeletedAt,
        appearance = _appearance
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ForPayoutsQuery.Mission,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("category")
      MissionCategory_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.category)
      writer.name("dataDeletedAt")
      DateAdapter.nullable().toJson(writer, customScalarAdapters,
          value.dataDeletedAt)
      writer.name("appearance")
      // A null appearance is written as JSON null; otherwise obj() writes the braces around the
      // fields produced by Appearance.toJson.
      Appearance.obj().nullable().toJson(writer, customScalarAdapters, value.appearance)
    }
  }

  /**
   * All three fields are optional strings read with NullableStringAdapter, so an empty JSON object
   * {} yields an Appearance with name, logoUrl and billboardUrl all null.
   */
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

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name =
              NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _logoUrl =
              NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _billboardUrl =
              NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ForPayoutsQuery.Appearance(
        name = _name,
        logoUrl = _logoUrl,
        billboardUrl = _billboardUrl
      )
    }

    /**
     * Null values are written as JSON null by NullableStringAdapter, so all three names appear in
     * every output object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ForPayoutsQuery.Appearance,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.name)
      writer.name("logoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.logoUrl)
      writer.name("billboardUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.billboardUrl)
    }
  }

  /**
   * Reads the numeric amount and its string form as two separate required fields.
   */
  public object Money : Adapter<ForPayoutsQuery.Money> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "amountStr"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ForPayoutsQuery.Money {
      var _amount: Double? = null
      var _amountStr: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount =
              DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _amountStr =
              StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: for example {"amount": 12.5} leaves _amountStr null, and the !!
      // here throws instead of building a Money.
      return ForPayoutsQuery.Money(
        amount = _amount!!,
        amountStr = _amountStr!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ForPayoutsQuery.Money,
    ) {
      writer.name("amount")
      // amount and amountStr are written independently of each other, and nothing here checks that
      // they agree.
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("amountStr")
      StringAdapter.toJson(writer, customScalarAdapters, value.amountStr)
    }
  }
}
