/*
 * Describes the web variant of a passwordless-login mutation, whose only variable is email. The
 * deepLink and platform arguments are fixed in the selection, so every request built from it sends
 * the same path and platform, and ssoPath is read back.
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

public object ConnectXTMutationSelections {
  /**
   * Sub-selection of the PasswordlessResult object: only ssoPath, a nullable String, is read back.
   */
  private val __passwordless: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ssoPath",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * The result is declared non-null. deepLink is sent as a literal object whose path is
   * SCOUT_LOGIN, and platform as the literal WEB, unlike the APP value in
   * SendLoginMagicLinkMutationSelections.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "passwordless",
      type = PasswordlessResult.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(RootMutationType.__passwordless_deepLink).value(mapOf<String, Any?>("path" to "SCOUT_LOGIN")).build(),
      CompiledArgument.Builder(RootMutationType.__passwordless_email).value(CompiledVariable("email")).build(),
      CompiledArgument.Builder(RootMutationType.__passwordless_platform).value("WEB").build()))
    .selections(__passwordless)
    .build()
  )
}
