/*
 * Converts the JSON response of the referral campaign query into GetReferralCampaignQuery's nested
 * result types and writes those types back to JSON. Data reads the top-level object and passes the
 * campaign to ReferralCampaign. ReferralCampaign passes its three money objects to PayoutAmount,
 * PayoutLimitPerScout and TotalPaid, and each of those passes its currency to
 * Currency_ResponseAdapter. Each reader walks the current object's keys with selectName against
 * its RESPONSE_NAMES, stores values by index and then checks the required ones. Writers emit keys
 * in a fixed order. Nested objects are opened and closed through obj(), but Data itself leaves the
 * outer object to its caller.
 */
package com.prirelor.kmp.app.api.scout.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prirelor.kmp.app.api.scout.GetReferralCampaignQuery
import com.prirelor.kmp.app.api.scout.type.Currency
import com.prirelor.kmp.app.api.scout.type.adapter.Currency_ResponseAdapter

/**
 * Groups one adapter per result type; the objects keep no per-call state besides their constant
 * name lists, so one instance serves every parse.
 */
object GetReferralCampaignQuery_ResponseAdapter {

  /**
   * Reads and writes the top-level fields of the current object; it does not call beginObject or
   * endObject itself, so the reader or writer must already be positioned inside the object.
   */
  object Data : Adapter<GetReferralCampaignQuery.Data> {
    /**
     * The position of each name is the index that the when branches below match on, so reordering
     * this list without renumbering the branches would route values to the wrong field.
     */
    val RESPONSE_NAMES = listOf("referralCampaign")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetReferralCampaignQuery.Data {
      // Stays null if the key is absent or the JSON value is null; neither case raises an error,
      // because this field is optional.
      var _referralCampaign: GetReferralCampaignQuery.ReferralCampaign? = null
      loop@while(true) {
        // selectName returns the index of the next listed key; any other result ends the loop once
        // no further listed key remains.
        when(reader.selectName(RESPONSE_NAMES)) {
          // nullable() accepts a JSON null here, and obj() opens and closes the nested object
          // around ReferralCampaign.fromJson; a repeated key overwrites the earlier value.
          0 -> _referralCampaign = ReferralCampaign.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetReferralCampaignQuery.Data(
        referralCampaign = _referralCampaign
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetReferralCampaignQuery.Data) {
      writer.name("referralCampaign")
      // Always writes the key, writing a JSON null when the campaign is null, so output has the
      // same shape either way.
      ReferralCampaign.obj().nullable().toJson(writer, customScalarAdapters, value.referralCampaign)
    }
  }

  /**
   * Unlike Data, every field here is required, so a response missing any of the six keys fails
   * rather than yielding a partial campaign.
   */
  object ReferralCampaign : Adapter<GetReferralCampaignQuery.ReferralCampaign> {
    /**
     * Indices 0 to 5 map to name, payoutAmount, payoutLimitPerScout, totalPaid, totalReferrals and
     * isPayoutLimitReached in the branches below; keys may arrive in any order.
     */
    val RESPONSE_NAMES = listOf("name", "payoutAmount", "payoutLimitPerScout", "totalPaid", "totalReferrals", "isPayoutLimitReached")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetReferralCampaignQuery.ReferralCampaign {
      var _name: String? = null
      var _payoutAmount: GetReferralCampaignQuery.PayoutAmount? = null
      var _payoutLimitPerScout: GetReferralCampaignQuery.PayoutLimitPerScout? = null
      var _totalPaid: GetReferralCampaignQuery.TotalPaid? = null
      var _totalReferrals: Int? = null
      var _isPayoutLimitReached: Boolean? = null
      loop@while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // The three money objects use non-nullable obj() adapters, so a JSON null for any of
          // them is not accepted here.
          1 -> _payoutAmount = PayoutAmount.obj().fromJson(reader, customScalarAdapters)
          2 -> _payoutLimitPerScout = PayoutLimitPerScout.obj().fromJson(reader, customScalarAdapters)
          3 -> _totalPaid = TotalPaid.obj().fromJson(reader, customScalarAdapters)
          4 -> _totalReferrals = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _isPayoutLimitReached = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // missingField throws, so these checks run in list order and the first absent key is the one
      // reported; reaching the constructor means all six values were read.
      if (_name == null) {
        missingField(reader, "name")
      }
      if (_payoutAmount == null) {
        missingField(reader, "payoutAmount")
      }
      if (_payoutLimitPerScout == null) {
        missingField(reader, "payoutLimitPerScout")
      }
      if (_totalPaid == null) {
        missingField(reader, "totalPaid")
      }
      if (_totalReferrals == null) {
        missingField(reader, "totalReferrals")
      }
      if (_isPayoutLimitReached == null) {
        missingField(reader, "isPayoutLimitReached")
      }
      // The null checks above let these possibly-null locals be passed as values that are known to
      // be set.
      return GetReferralCampaignQuery.ReferralCampaign(
        name = _name,
        payoutAmount = _payoutAmount,
        payoutLimitPerScout = _payoutLimitPerScout,
        totalPaid = _totalPaid,
        totalReferrals = _totalReferrals,
        isPayoutLimitReached = _isPayoutLimitReached
      )
    }

    /**
     * Writes keys in list order no matter what order they were read in, so for example
     * totalReferrals always follows totalPaid in the output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetReferralCampaignQuery.ReferralCampaign) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("payoutAmount")
      PayoutAmount.obj().toJson(writer, customScalarAdapters, value.payoutAmount)
      writer.name("payoutLimitPerScout")
      PayoutLimitPerScout.obj().toJson(writer, customScalarAdapters, value.payoutLimitPerScout)
      writer.name("totalPaid")
      TotalPaid.obj().toJson(writer, customScalarAdapters, value.totalPaid)
      writer.name("totalReferrals")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalReferrals)
      writer.name("isPayoutLimitReached")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPayoutLimitReached)
    }
  }

  /**
   * Reads one money object of amount, amountStr and currency; PayoutLimitPerScout and TotalPaid
   * repeat the same logic for their own result types.
   */
  object PayoutAmount : Adapter<GetReferralCampaignQuery.PayoutAmount> {
    val RESPONSE_NAMES = listOf("amount", "amountStr", "currency")

    /**
     * For an object with amount 12.5 and amountStr "12.50", index 0 stores 12.5, index 1 stores
     * "12.50", index 2 reads the currency, and the loop ends when the object has no more listed
     * keys.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetReferralCampaignQuery.PayoutAmount {
      var _amount: Double? = null
      var _amountStr: String? = null
      var _currency: Currency? = null
      loop@while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _amountStr = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _currency = Currency_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // All three keys are required; an object with only amount and currency fails at the
      // amountStr check.
      if (_amount == null) {
        missingField(reader, "amount")
      }
      if (_amountStr == null) {
        missingField(reader, "amountStr")
      }
      if (_currency == null) {
        missingField(reader, "currency")
      }
      return GetReferralCampaignQuery.PayoutAmount(
        amount = _amount,
        amountStr = _amountStr,
        currency = _currency
      )
    }

    /**
     * amount and amountStr are written side by side; nothing here checks that they agree.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetReferralCampaignQuery.PayoutAmount) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("amountStr")
      StringAdapter.toJson(writer, customScalarAdapters, value.amountStr)
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
  }

  /**
   * Holds the per-scout payout limit, parsed and written by the same three-key logic as
   * PayoutAmount.
   */
  object PayoutLimitPerScout : Adapter<GetReferralCampaignQuery.PayoutLimitPerScout> {
    val RESPONSE_NAMES = listOf("amount", "amountStr", "currency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetReferralCampaignQuery.PayoutLimitPerScout {
      var _amount: Double? = null
      var _amountStr: String? = null
      var _currency: Currency? = null
      loop@while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _amountStr = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _currency = Currency_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The same required-key rule applies, and the first missing key in list order is the one
      // reported.
      if (_amount == null) {
        missingField(reader, "amount")
      }
      if (_amountStr == null) {
        missingField(reader, "amountStr")
      }
      if (_currency == null) {
        missingField(reader, "currency")
      }
      return GetReferralCampaignQuery.PayoutLimitPerScout(
        amount = _amount,
        amountStr = _amountStr,
        currency = _currency
      )
    }

    /**
     * Mirrors fromJson key for key, so output written here can be read back by fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetReferralCampaignQuery.PayoutLimitPerScout) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("amountStr")
      StringAdapter.toJson(writer, customScalarAdapters, value.amountStr)
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
  }

  /**
   * Holds the total paid so far, in the same three-key money shape.
   */
  object TotalPaid : Adapter<GetReferralCampaignQuery.TotalPaid> {
    val RESPONSE_NAMES = listOf("amount", "amountStr", "currency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetReferralCampaignQuery.TotalPaid {
      var _amount: Double? = null
      var _amountStr: String? = null
      var _currency: Currency? = null
      loop@while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _amountStr = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _currency = Currency_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A repeated amount key keeps its last value; only a key that never appears reaches
      // missingField.
      if (_amount == null) {
        missingField(reader, "amount")
      }
      if (_amountStr == null) {
        missingField(reader, "amountStr")
      }
      if (_currency == null) {
        missingField(reader, "currency")
      }
      // Builds the result only after all three checks pass.
      return GetReferralCampaignQuery.TotalPaid(
        amount = _amount,
        amountStr = _amountStr,
        currency = _currency
      )
    }

    /**
     * Delegates currency to Currency_ResponseAdapter, the same adapter used for reading, so one
     * currency type serves both directions.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetReferralCampaignQuery.TotalPaid) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("amountStr")
      StringAdapter.toJson(writer, customScalarAdapters, value.amountStr)
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
  }
}
