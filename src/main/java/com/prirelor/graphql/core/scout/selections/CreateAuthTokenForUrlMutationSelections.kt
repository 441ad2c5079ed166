/*
 * Describes the selections of the createToken mutation: a nullable MagicLink object whose only
 * selected field is a non-null string named token.
 */
package com.prirelor.graphql.core.scout.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prirelor.graphql.core.scout.type.GraphQLString
import com.prirelor.graphql.core.scout.type.MagicLink

/**
 * @see [com.prirelor.graphql.core.scout.CreateAuthTokenForUrlMutation.Data]
 */
public object CreateAuthTokenForUrlMutationSelections {
  private val __createToken: List<CompiledSelection> = listOf(
    CompiledField.Builder(
    name = "token",
    type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * __createToken is declared above because object properties initialize in source order.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
    name = "createToken",
    type = MagicLink.type
    )
    .selections(__createToken)
    .build()
  )
}
