/*
 * Defines a GraphQL query that takes a slug and reads one referral campaign: its name, three money
 * values, a referral count and a payout-limit flag. The Apollo runtime sends the request using id,
 * document and name, and writes the slug through serializeVariables. It then parses the response
 * into Data using adapter and rootField.
 */
package com.prirelor.kmp.app.api.scout

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prirelor.kmp.app.api.scout.adapter.GetReferralCampaignQuery_ResponseAdapter
import com.prirelor.kmp.app.api.scout.adapter.GetReferralCampaignQuery_VariablesAdapter
import com.prirelor.kmp.app.api.scout.selections.GetReferralCampaignQuerySelections
import com.prirelor.kmp.app.api.scout.type.Currency
import com.prirelor.kmp.app.api.scout.type.RootQueryType

/**
 * Fetches a single referral campaign by slug.
 */
data class GetReferralCampaignQuery(
  val slug: String,
) : Query<GetReferralCampaignQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this instance so its slug is written as the $slug variable; withDefaultValues is
    // forwarded unchanged.
    GetReferralCampaignQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the generated response adapter so it reads Data as a JSON object.
   */
  override fun adapter(): Adapter<Data> = GetReferralCampaignQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the root query type; its selections must match the
   * field list in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootQueryType.type
  )
    .selections(GetReferralCampaignQuerySelections.__root)
    .build()

  /**
   * referralCampaign is nullable, so callers must handle a response that has no campaign.
   */
  data class Data(
    val referralCampaign: ReferralCampaign?,
  ) : Query.Data

  /**
   * The three money fields have the same shape but use separate classes, one for each field in the
   * selection.
   */
  data class ReferralCampaign(
    val name: String,
    val payoutAmount: PayoutAmount,
    val payoutLimitPerScout: PayoutLimitPerScout,
    val totalPaid: TotalPaid,
    val totalReferrals: Int,
    val isPayoutLimitReached: Boolean,
  )

  data class PayoutAmount(
    val amount: Double,
    val amountStr: String,
    val currency: Currency,
  )

  data class PayoutLimitPerScout(
    val amount: Double,
    val amountStr: String,
    val currency: Currency,
  )

  data class TotalPaid(
    val amount: Double,
    val amountStr: String,
    val currency: Currency,
  )

  companion object {
    const val OPERATION_ID: String = "e3a2c8c47b73af10b96e0184fb802cd1411534f44c4fd0d4c0e8198acb2070b4"

    /**
     * ${'$'} writes a literal dollar sign, so $slug stays a GraphQL variable instead of Kotlin
     * string interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query getReferralCampaign(${'$'}slug: String!) { referralCampaign(slug: ${'$'}slug) { name payoutAmount { amount amountStr currency } payoutLimitPerScout { amount amountStr currency } totalPaid { amount amountStr currency } totalReferrals isPayoutLimitReached } }"

    const val OPERATION_NAME: String = "getReferralCampaign"
  }
}
