/*
 * Compiled selections for one query that fetches two root fields at once: the ids of submissions
 * tied to a scooter, and that scooter's platform. Both fields read the same scooterId variable,
 * one as the scooterId argument of submissions and the other as the id argument of scooters. Both
 * fix scope to SCOUT, and either list may come back null because neither is marked non-null.
 */
package com.prirelor.graphql.core.api.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.prirelor.graphql.core.api.type.GraphQLID
import com.prirelor.graphql.core.api.type.RootQueryType
import com.prirelor.graphql.core.api.type.Scooter
import com.prirelor.graphql.core.api.type.ScooterPlatform
import com.prirelor.graphql.core.api.type.Submission

internal object GetSubsequentScooterInformationQuerySelections {
  private val __submissions: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
  )

  /**
   * platform is nullable, so a scooter with no platform set yields null for this field.
   */
  private val __scooters: List<CompiledSelection> = listOf(
    CompiledField.Builder("platform", ScooterPlatform.type).build(),
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("submissions", Submission.type.list())
        .arguments(listOf(
          CompiledArgument.Builder(RootQueryType.__submissions_scooterId).value(CompiledVariable("scooterId")).build(),
          CompiledArgument.Builder(RootQueryType.__submissions_scope).value("SCOUT").build()
        ))
        .selections(__submissions)
        .build(),
    CompiledField.Builder("scooters", Scooter.type.list())
        .arguments(listOf(
          CompiledArgument.Builder(RootQueryType.__scooters_id).value(CompiledVariable("scooterId")).build(),
          CompiledArgument.Builder(RootQueryType.__scooters_scope).value("SCOUT").build()
        ))
        .selections(__scooters)
        .build()
  )
}
