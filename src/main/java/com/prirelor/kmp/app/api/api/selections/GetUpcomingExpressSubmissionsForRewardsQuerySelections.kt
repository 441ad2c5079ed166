/*
 * Describes, as Apollo compiled selections, the field tree that a submissions query asks for. The
 * root field "submissions" takes one variable and five fixed arguments. Each submission expands
 * into its scooter, and the scooter's reward and appearance expand in turn. The private lists are
 * built leaf first, and each parent passes its child list to selections(), so __root is the only
 * entry point and holds the whole tree.
 */
package com.prirelor.kmp.app.api.api.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.prirelor.kmp.app.api.api.type.Appearance
import com.prirelor.kmp.app.api.api.type.GraphQLBoolean
import com.prirelor.kmp.app.api.api.type.GraphQLFloat
import com.prirelor.kmp.app.api.api.type.GraphQLID
import com.prirelor.kmp.app.api.api.type.GraphQLString
import com.prirelor.kmp.app.api.api.type.RewardLocal
import com.prirelor.kmp.app.api.api.type.RewardType
import com.prirelor.kmp.app.api.api.type.RootQueryType
import com.prirelor.kmp.app.api.api.type.Scooter
import com.prirelor.kmp.app.api.api.type.Submission
import com.prirelor.kmp.app.api.api.type.Timestamp

object GetUpcomingExpressSubmissionsForRewardsQuerySelections {
  /**
   * Reward amount as a number and as text; both are marked non-null, while the rewardLocal object
   * that holds them may itself be null.
   */
  private val __rewardLocal = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "amount",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "amountStr",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __appearance = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "logoUrl",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Kotlin initializes object properties in the order written, so __rewardLocal and __appearance
   * must stay above this list; moved below it, they would still be null when it is built.
   */
  private val __scooter = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "rewardLocal",
      type = RewardLocal.type
    ).selections(__rewardLocal)
    .build(),
    CompiledField.Builder(
      name = "rewardType",
      type = RewardType.type
    ).build(),
    CompiledField.Builder(
      name = "billboardUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "appearance",
      type = Appearance.type
    ).selections(__appearance)
    .build(),
    CompiledField.Builder(
      name = "dataDeletedAt",
      type = Timestamp.type
    ).build()
  )

  /**
   * Only id is non-null; every other submission field, including the nested scooter, may be null.
   */
  private val __submissions = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "cursor",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = Timestamp.type
    ).build(),
    CompiledField.Builder(
      name = "scooter",
      type = Scooter.type
    ).selections(__scooter)
    .build(),
    CompiledField.Builder(
      name = "knockedOut",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "finishedAt",
      type = Timestamp.type
    ).build()
  )

  /**
   * Only after comes from a query variable and the rest are fixed, so every request asks for at
   * most 120 submissions filtered by FINISHED and ordered by SCOUT_CREATED_AT descending;
   * successive calls differ only in the after value. The list type has no notNull(), so both the
   * list and its elements may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "submissions",
      type = Submission.type.list()
    ).arguments(listOf(
      CompiledArgument.Builder(RootQueryType.__submissions_after).value(CompiledVariable("after")).build(),
      CompiledArgument.Builder(RootQueryType.__submissions_finishedFilter).value("FINISHED").build(),
      CompiledArgument.Builder(RootQueryType.__submissions_first).value(120).build(),
      CompiledArgument.Builder(RootQueryType.__submissions_order).value(mapOf("direction" to "DESC", "field" to "SCOUT_CREATED_AT")).build(),
      CompiledArgument.Builder(RootQueryType.__submissions_scope).value("SCOUT").build(),
      CompiledArgument.Builder(RootQueryType.__submissions_screenerableTypeFilter).value("SCOOTER").build()
    )).selections(__submissions)
    .build()
  )
}
