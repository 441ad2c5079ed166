/*
 * Lists, as Apollo compiled selections, the fields the payouts query reads. Small private lists
 * are built first and attached with selections(): appearance goes into mission, mission and money
 * go into each payout, and payouts goes into __root. __root is the only public member and the
 * place to start reading the tree.
 */
package com.prirelor.kmp.app.api.scout.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.prirelor.kmp.app.api.scout.type.GraphQLFloat
import com.prirelor.kmp.app.api.scout.type.GraphQLID
import com.prirelor.kmp.app.api.scout.type.GraphQLString
import com.prirelor.kmp.app.api.scout.type.MissionCategory
import com.prirelor.kmp.app.api.scout.type.Money
import com.prirelor.kmp.app.api.scout.type.Payout
import com.prirelor.kmp.app.api.scout.type.PayoutMission
import com.prirelor.kmp.app.api.scout.type.PayoutMissionAppearance
import com.prirelor.kmp.app.api.scout.type.PayoutType
import com.prirelor.kmp.app.api.scout.type.Timestamp

object ForPayoutsQuerySelections {
  /**
   * All three appearance strings are nullable, so any of them may be absent.
   */
  private val __appearance: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "logoUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "billboardUrl",
      type = GraphQLString.type
    ).build(),
  )

  /**
   * Only name and category are required. __appearance must be declared above this list because
   * object properties initialize from top to bottom.
   */
  private val __mission: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "category",
      type = MissionCategory.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "dataDeletedAt",
      type = Timestamp.type
    ).build(),
    CompiledField.Builder(
      name = "appearance",
      type = PayoutMissionAppearance.type
    ).selections(__appearance).build(),
  )

  /**
   * Money here selects the amount and its string form but not currency, unlike the referral
   * campaign query.
   */
  private val __money: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "amountStr",
      type = GraphQLString.type.notNull()
    ).build(),
  )

  private val __payouts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "mission",
      type = PayoutMission.type
    ).selections(__mission).build(),
    CompiledField.Builder(
      name = "type",
      type = PayoutType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "startedAt",
      type = Timestamp.type
    ).build(),
    CompiledField.Builder(
      name = "money",
      type = Money.type.notNull()
    ).selections(__money).build(),
  )

  /**
   * notNull() wraps the element before list() wraps the whole, so this is a nullable list of
   * non-null Payout items.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "payouts",
      type = Payout.type.notNull().list()
    ).selections(__payouts).build()
  )
}
