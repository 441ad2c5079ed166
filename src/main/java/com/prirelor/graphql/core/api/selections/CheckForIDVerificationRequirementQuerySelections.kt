/*
 * Describes a query with two root fields: scooters, filtered by an id variable and a fixed scope,
 * and self, with the current scout's verification flags. For each scooter it selects whether
 * verification is required, an optional timer in minutes, and an optional submission whose
 * optional garsavexSession carries the URLs. Nested lists sit above the lists that use them
 * because object properties initialize in declaration order.
 */
package com.prirelor.graphql.core.api.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.prirelor.graphql.core.api.type.GraphQLBoolean
import com.prirelor.graphql.core.api.type.GraphQLInt
import com.prirelor.graphql.core.api.type.GraphQLString
import com.prirelor.graphql.core.api.type.RootQueryType
import com.prirelor.graphql.core.api.type.Scooter
import com.prirelor.graphql.core.api.type.Scout
import com.prirelor.graphql.core.api.type.Submission
import com.prirelor.graphql.core.api.type.GarsavexSession

object CheckForIDVerificationRequirementQuerySelections {
  /**
   * Within a session, url is non-null while idvConsentIframeUrl may be null, so a present session
   * always has url but not necessarily the iframe URL.
   */
  private val garsavexSessionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "idvConsentIframeUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * garsavexSession may be null, so a submission may exist without a started session.
   */
  private val submissionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "garsavexSession",
      type = GarsavexSession.type
    ).selections(garsavexSessionSelections
    ).build()
  )

  /**
   * requiresVerification is the only non-null field per scooter; garsavexTimerInMinutes and
   * submission may each be null.
   */
  private val scootersSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "requiresVerification",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "garsavexTimerInMinutes",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "submission",
      type = Submission.type
    ).selections(submissionSelections
    ).build()
  )

  /**
   * self takes no arguments, and both flags are Boolean!, so whenever self is present both values
   * are set.
   */
  private val selfSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isVerified",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "requiresVerification",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * scooters is [Scooter], so both the list and its items may be null. Its id argument is bound to
   * the variable named scooterId. Scope is the literal SCOUT rather than a variable, so callers
   * cannot change it.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "scooters",
      type = Scooter.type.list()
    ).arguments(listOf(
      CompiledArgument.Builder(RootQueryType.__scooters_id
      ).value(CompiledVariable("scooterId")).build(),
      CompiledArgument.Builder(RootQueryType.__scooters_scope
      ).value("SCOUT").build()
    )).selections(scootersSelections
    ).build(),
    CompiledField.Builder(
      name = "self",
      type = Scout.type
    ).selections(selfSelections
    ).build()
  )
}
