/*
 * Defines a GraphQL query that looks up a referral campaign by slug and reads its name, payout
 * figures, referral count and payout-limit flag. The slug is the only variable. serializeVariables
 * hands this instance to the variables adapter, which writes slug into the request, and the
 * response adapter parses the reply into Data. As a data class, two queries with the same slug are
 * equal and share a hash code.
 */
package com.prirelor.graphql.core.scout

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.scout.adapter.ForReferralCampaignQuery_ResponseAdapter
import com.prirelor.graphql.core.scout.adapter.ForReferralCampaignQuery_VariablesAdapter
import com.prirelor.graphql.core.scout.selections.ForReferralCampaignQuerySelections
import com.prirelor.graphql.core.scout.type.Currency
import com.prirelor.graphql.core.scout.type.RootQueryType

import java.io.IOException

data class ForReferralCampaignQuery(
  val slug: String,
) : Query<ForReferralCampaignQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Delegates writing of slug, passing withDefaultValues through unchanged.
    ForReferralCampaignQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = ForReferralCampaignQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = RootQueryType.type)
      .selections(ForReferralCampaignQuerySelections.__root)
      .build()

  /**
   * referralCampaign is nullable, so callers must handle a reply that carries no campaign.
   */
  data class Data(
    val referralCampaign: ReferralCampaign?,
  ) : Query.Data

  /**
   * PayoutAmount, PayoutLimitPerScout and TotalPaid share one shape: a numeric amount, a display
   * string and a currency. They stay separate types, one per selected field, so a value of one
   * cannot be passed where another is expected.
   */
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

  data class ReferralCampaign(
    val name: String,
    val payoutAmount: PayoutAmount,
    val payoutLimitPerScout: PayoutLimitPerScout,
    val totalPaid: TotalPaid,
    val totalReferrals: Int,
    val isPayoutLimitReached: Boolean,
  )

  companion object {
    const val OPERATION_ID: String = "aa4bab78e53753a1dd82e5fec02d5e2c3d4c5c084091e0974e1462e5adf03f2f"

    const val OPERATION_NAME: String = "forReferralCampaign"

    /**
     * The ${'$'} escapes keep a literal $slug in the document instead of triggering Kotlin string
     * interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() = "query forReferralCampaign(${'$'}slug: String!) { referralCampaign(slug: ${'$'}slug) { name payoutAmount { amount amountStr currency } payoutLimitPerScout { amount amountStr currency } totalPaid { amount amountStr currency } totalReferrals isPayoutLimitReached } }"
  }
}
