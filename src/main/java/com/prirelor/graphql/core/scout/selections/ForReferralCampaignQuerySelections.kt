/*
 * Describes the selection tree for the referral campaign query. The root field referralCampaign
 * gets its argument from the slug variable. It selects the campaign's name, three Money amounts,
 * the total referral count and whether the payout limit is reached. Every nested field is
 * non-null, but referralCampaign itself is nullable, so only the root can come back null. The
 * three Money lists are identical but built separately, and each is declared before
 * __referralCampaign because object properties initialize in source order.
 */
package com.prirelor.graphql.core.scout.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.prirelor.graphql.core.scout.type.Currency
import com.prirelor.graphql.core.scout.type.GraphQLBoolean
import com.prirelor.graphql.core.scout.type.GraphQLFloat
import com.prirelor.graphql.core.scout.type.GraphQLInt
import com.prirelor.graphql.core.scout.type.GraphQLString
import com.prirelor.graphql.core.scout.type.Money
import com.prirelor.graphql.core.scout.type.ReferralCampaign
import com.prirelor.graphql.core.scout.type.RootQueryType

/**
 * @see [com.prirelor.graphql.core.scout.ForReferralCampaignQuery.Data]
 */
public object ForReferralCampaignQuerySelections {
  /**
   * Each Money selection asks for amount as a float, amountStr as a string, and currency, all
   * non-null.
   */
  private val __payoutAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
    name = "amount",
    type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
    name = "amountStr",
    type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
    name = "currency",
    type = Currency.type.notNull()
    ).build()
  )

  private val __payoutLimitPerScout: List<CompiledSelection> = listOf(
    CompiledField.Builder(
    name = "amount",
    type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
    name = "amountStr",
    type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
    name = "currency",
    type = Currency.type.notNull()
    ).build()
  )

  private val __totalPaid: List<CompiledSelection> = listOf(
    CompiledField.Builder(
    name = "amount",
    type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
    name = "amountStr",
    type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
    name = "currency",
    type = Currency.type.notNull()
    ).build()
  )

  /**
   * payoutAmount, payoutLimitPerScout and totalPaid each point at their own selection list, even
   * though the lists hold the same fields.
   */
  private val __referralCampaign: List<CompiledSelection> = listOf(
    CompiledField.Builder(
    name = "name",
    type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
    name = "payoutAmount",
    type = Money.type.notNull()
    )
    .selections(__payoutAmount)
    .build(),
    CompiledField.Builder(
    name = "payoutLimitPerScout",
    type = Money.type.notNull()
    )
    .selections(__payoutLimitPerScout)
    .build(),
    CompiledField.Builder(
    name = "totalPaid",
    type = Money.type.notNull()
    )
    .selections(__totalPaid)
    .build(),
    CompiledField.Builder(
    name = "totalReferrals",
    type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
    name = "isPayoutLimitReached",
    type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * The argument defined by RootQueryType.__referralCampaign_slug takes its value from the
   * operation variable named slug, so that variable must be supplied under exactly this name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
    name = "referralCampaign",
    type = ReferralCampaign.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(RootQueryType.__referralCampaign_slug)
      .value(CompiledVariable("slug"))
      .build()
    ))
    .selections(__referralCampaign)
    .build()
  )
}
