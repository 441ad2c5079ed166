/*
 * Lists, as Apollo compiled selections, the fields the referral campaign query reads, with one
 * argument taken from an operation variable. Three Money sub-selections and the scalar fields are
 * collected into __referralCampaign. The public __root then hangs that list under the
 * referralCampaign field. Each list is declared before any list that uses it, because object
 * properties initialize in order.
 */
package com.prirelor.kmp.app.api.scout.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.prirelor.kmp.app.api.scout.type.Currency
import com.prirelor.kmp.app.api.scout.type.GraphQLBoolean
import com.prirelor.kmp.app.api.scout.type.GraphQLFloat
import com.prirelor.kmp.app.api.scout.type.GraphQLInt
import com.prirelor.kmp.app.api.scout.type.GraphQLString
import com.prirelor.kmp.app.api.scout.type.Money
import com.prirelor.kmp.app.api.scout.type.ReferralCampaign
import com.prirelor.kmp.app.api.scout.type.RootQueryType

object GetReferralCampaignQuerySelections {
  /**
   * __payoutAmount, __payoutLimitPerScout and __totalPaid hold the same three required fields.
   * Each Money field gets its own list, so editing one leaves the other two unchanged.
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
    ).build(),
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
    ).build(),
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
    ).build(),
  )

  /**
   * Every field here is non-null, including the referral count and the limit flag. Only the
   * referralCampaign object itself is nullable.
   */
  private val __referralCampaign: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "payoutAmount",
      type = Money.type.notNull()
    ).selections(__payoutAmount).build(),
    CompiledField.Builder(
      name = "payoutLimitPerScout",
      type = Money.type.notNull()
    ).selections(__payoutLimitPerScout).build(),
    CompiledField.Builder(
      name = "totalPaid",
      type = Money.type.notNull()
    ).selections(__totalPaid).build(),
    CompiledField.Builder(
      name = "totalReferrals",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isPayoutLimitReached",
      type = GraphQLBoolean.type.notNull()
    ).build(),
  )

  /**
   * The slug argument gets its value from the operation variable named "slug" rather than from a
   * literal. It uses the argument definition declared on RootQueryType, so this string must match
   * the variable name the operation declares.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "referralCampaign",
      type = ReferralCampaign.type
    ).arguments(listOf(
      CompiledArgument.Builder(RootQueryType.__referralCampaign_slug).value(CompiledVariable("slug")).build()
    )).selections(__referralCampaign).build()
  )
}
