/*
 * Describes the app variant of the passwordless-login mutation. It sends the email variable with a
 * fixed platform of APP and reads ssoPath from the non-null result.
 */
package com.prirelor.graphql.core.publicApi.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.prirelor.graphql.core.publicApi.type.GraphQLString
import com.prirelor.graphql.core.publicApi.type.PasswordlessResult
import com.prirelor.graphql.core.publicApi.type.RootMutationType

public object SendLoginMagicLinkMutationSelections {
  /**
   * Only ssoPath, a nullable String, is requested from PasswordlessResult.
   */
  private val __passwordless: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ssoPath",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Unlike ConnectXTMutationSelections, no deepLink argument is sent, so email is the only value
   * that can vary between requests.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "passwordless",
      type = PasswordlessResult.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(RootMutationType.__passwordless_email).value(CompiledVariable("email")).build(),
      CompiledArgument.Builder(RootMutationType.__passwordless_platform).value("APP").build()))
    .selections(__passwordless)
    .build()
  )
}
