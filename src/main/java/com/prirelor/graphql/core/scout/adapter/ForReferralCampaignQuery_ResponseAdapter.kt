/*
 * Converts the referral-campaign query's JSON response into ForReferralCampaignQuery objects and
 * writes them back out in the same shape. Data reads the optional "referralCampaign" entry through
 * ReferralCampaign, which requires all six of its fields. ReferralCampaign hands three nested
 * money objects to PayoutAmount, PayoutLimitPerScout and TotalPaid. Those three adapters share one
 * layout of amount, amountStr and currency, but each builds its own generated type. Every fromJson
 * gathers fields into nullable locals in whatever order the JSON presents them and checks them
 * once the loop ends, while every toJson writes fields in the fixed RESPONSE_NAMES order.
 */
package com.prirelor.graphql.core.scout.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.scout.ForReferralCampaignQuery
import com.prirelor.graphql.core.scout.type.Currency
import com.prirelor.graphql.core.scout.type.adapter.Currency_ResponseAdapter

// @formatter:off
@Suppress("DEPRECATION", "DEPRECATED_SYMBOL_WITH_MESSAGE")
public object ForReferralCampaignQuery_ResponseAdapter {
  public object Data : Adapter<ForReferralCampaignQuery.Data> {
    /**
     * Single-entry list, so index 0 is the only branch handled below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("referralCampaign")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForReferralCampaignQuery.Data {
      var _referralCampaign: ForReferralCampaignQuery.ReferralCampaign? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Because of nullable(), a JSON null campaign becomes null in Data instead of being
          // handed to ReferralCampaign for parsing.
          0 -> _referralCampaign = com.prirelor.graphql.core.scout.adapter.ForReferralCampaignQuery_ResponseAdapter.ReferralCampaign.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response that never contains "referralCampaign" also yields null, since the local keeps
      // its initial value.
      return ForReferralCampaignQuery.Data(
          referralCampaign = _referralCampaign
      )
    }


    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ForReferralCampaignQuery.Data,
    ) {
      writer.name("referralCampaign")
      // nullable() writes a JSON null when referralCampaign is null, so the key is written in both
      // cases.
      com.prirelor.graphql.core.scout.adapter.ForReferralCampaignQuery_ResponseAdapter.ReferralCampaign.obj().nullable().toJson(writer, customScalarAdapters, value.referralCampaign)
    }
  }

  public object PayoutAmount : Adapter<ForReferralCampaignQuery.PayoutAmount> {
    /**
     * Index 0 is amount, 1 is amountStr and 2 is currency, matching the when branches; the other
     * two money adapters use the same list.
     */
    public val RESPONSE_NAMES: List<String> = listOf("amount", "amountStr", "currency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForReferralCampaignQuery.PayoutAmount {
      var _amount: Double? = null
      var _amountStr: String? = null
      var _currency: Currency? = null
      while (true) {
        // If a key repeats, the later value overwrites the earlier one, since each branch simply
        // assigns.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _amountStr = StringAdapter.fromJson(reader, customScalarAdapters)
          // The currency value is converted by Currency_ResponseAdapter rather than by a built-in
          // scalar adapter.
          2 -> _currency = Currency_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required: if, say, "amountStr" is absent, missingField throws and no
      // PayoutAmount is returned, even when amount and currency were read.
      return ForReferralCampaignQuery.PayoutAmount(
          amount = if(_amount == null) missingField(reader, "amount") else _amount,
          amountStr = if(_amountStr == null) missingField(reader, "amountStr") else _amountStr,
          currency = if(_currency == null) missingField(reader, "currency") else _currency
      )
    }


    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ForReferralCampaignQuery.PayoutAmount,
    ) {
      // Fields are written as amount, amountStr, currency regardless of the order in which they
      // were read.
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("amountStr")
      StringAdapter.toJson(writer, customScalarAdapters, value.amountStr)
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
  }

  /**
   * Same field layout and rules as PayoutAmount but produces
   * ForReferralCampaignQuery.PayoutLimitPerScout, so a change to the money fields must be repeated
   * in all three adapters.
   */
  public object PayoutLimitPerScout : Adapter<ForReferralCampaignQuery.PayoutLimitPerScout> {
    public val RESPONSE_NAMES: List<String> = listOf("amount", "amountStr", "currency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForReferralCampaignQuery.PayoutLimitPerScout {
      var _amount: Double? = null
      var _amountStr: String? = null
      var _currency: Currency? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _amountStr = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _currency = Currency_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any of the three keys missing makes missingField throw.
      return ForReferralCampaignQuery.PayoutLimitPerScout(
          amount = if(_amount == null) missingField(reader, "amount") else _amount,
          amountStr = if(_amountStr == null) missingField(reader, "amountStr") else _amountStr,
          currency = if(_currency == null) missingField(reader, "currency") else _currency
      )
    }


    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ForReferralCampaignQuery.PayoutLimitPerScout,
    ) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("amountStr")
      StringAdapter.toJson(writer, customScalarAdapters, value.amountStr)
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
  }

  public object ReferralCampaign : Adapter<ForReferralCampaignQuery.ReferralCampaign> {
    /**
     * The six names map to branches 0 through 5 in fromJson, and toJson writes them in the same
     * sequence.
     */
    public val RESPONSE_NAMES: List<String> = listOf("name", "payoutAmount", "payoutLimitPerScout",
        "totalPaid", "totalReferrals", "isPayoutLimitReached")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForReferralCampaignQuery.ReferralCampaign {
      var _name: String? = null
      var _payoutAmount: ForReferralCampaignQuery.PayoutAmount? = null
      var _payoutLimitPerScout: ForReferralCampaignQuery.PayoutLimitPerScout? = null
      var _totalPaid: ForReferralCampaignQuery.TotalPaid? = null
      var _totalReferrals: Int? = null
      var _isPayoutLimitReached: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // The nested object is opened and closed by obj() around PayoutAmount.fromJson; there is
          // no nullable() wrapper, so unlike referralCampaign in Data this field has no null path.
          1 -> _payoutAmount = com.prirelor.graphql.core.scout.adapter.ForReferralCampaignQuery_ResponseAdapter.PayoutAmount.obj().fromJson(reader, customScalarAdapters)
          2 -> _payoutLimitPerScout = com.prirelor.graphql.core.scout.adapter.ForReferralCampaignQuery_ResponseAdapter.PayoutLimitPerScout.obj().fromJson(reader, customScalarAdapters)
          3 -> _totalPaid = com.prirelor.graphql.core.scout.adapter.ForReferralCampaignQuery_ResponseAdapter.TotalPaid.obj().fromJson(reader, customScalarAdapters)
          // The count and the flag are read with the built-in IntAdapter and BooleanAdapter.
          4 -> _totalReferrals = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _isPayoutLimitReached = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each of the six fields goes through missingField, so an object lacking, for example,
      // "isPayoutLimitReached" throws here after every other field has already been parsed.
      return com.prirelor.graphql.core.scout.ForReferralCampaignQuery.ReferralCampaign(
          name = if(_name == null) missingField(reader, "name") else _name,
          payoutAmount = if(_payoutAmount == null) missingField(reader, "payoutAmount") else _payoutAmount,
          payoutLimitPerScout = if(_payoutLimitPerScout == null) missingField(reader,
              "payoutLimitPerScout") else _payoutLimitPerScout,
          totalPaid = if(_totalPaid == null) missingField(reader, "totalPaid") else _totalPaid,
          totalReferrals = if(_totalReferrals == null) missingField(reader, "totalReferrals") else _totalReferrals,
          isPayoutLimitReached = if(_isPayoutLimitReached == null) missingField(reader,
              "isPayoutLimitReached") else _isPayoutLimitReached
      )
    }


    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ForReferralCampaignQuery.ReferralCampaign,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("payoutAmount")
      // Nested objects are written through obj(), which emits the braces that the money adapters'
      // own toJson leaves out.
      com.prirelor.graphql.core.scout.adapter.ForReferralCampaignQuery_ResponseAdapter.PayoutAmount.obj().toJson(writer, customScalarAdapters, value.payoutAmount)
      writer.name("payoutLimitPerScout")
      com.prirelor.graphql.core.scout.adapter.ForReferralCampaignQuery_ResponseAdapter.PayoutLimitPerScout.obj().toJson(writer, customScalarAdapters, value.payoutLimitPerScout)
      writer.name("totalPaid")
      com.prirelor.graphql.core.scout.adapter.ForReferralCampaignQuery_ResponseAdapter.TotalPaid.obj().toJson(writer, customScalarAdapters, value.totalPaid)
      writer.name("totalReferrals")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalReferrals)
      writer.name("isPayoutLimitReached")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPayoutLimitReached)
    }
  }

  /**
   * Third copy of the amount, amountStr, currency layout, producing
   * ForReferralCampaignQuery.TotalPaid.
   */
  public object TotalPaid : Adapter<ForReferralCampaignQuery.TotalPaid> {
    public val RESPONSE_NAMES: List<String> = listOf("amount", "amountStr", "currency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForReferralCampaignQuery.TotalPaid {
      var _amount: Double? = null
      var _amountStr: String? = null
      var _currency: Currency? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _amountStr = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _currency = Currency_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Missing keys throw through missingField, as in PayoutAmount.
      return ForReferralCampaignQuery.TotalPaid(
          amount = if(_amount == null) missingField(reader, "amount") else _amount,
          amountStr = if(_amountStr == null) missingField(reader, "amountStr") else _amountStr,
          currency = if(_currency == null) missingField(reader, "currency") else _currency
      )
    }


    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ForReferralCampaignQuery.TotalPaid,
    ) {
      // Written in the same amount, amountStr, currency order as the other two money adapters.
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("amountStr")
      StringAdapter.toJson(writer, customScalarAdapters, value.amountStr)
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
  }
}
// @formatter:on
