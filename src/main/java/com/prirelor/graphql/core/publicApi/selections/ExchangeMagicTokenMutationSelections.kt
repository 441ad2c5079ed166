/*
 * Describes a mutation that passes the magicToken variable as the token argument of tokenExchange
 * and reads back a nullable String. The variable name differs from the argument name, so callers
 * must supply it as magicToken, not token.
 */
package com.prirelor.graphql.core.publicApi.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.prirelor.graphql.core.publicApi.type.GraphQLString
import com.prirelor.graphql.core.publicApi.type.RootMutationType

public object ExchangeMagicTokenMutationSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tokenExchange",
      type = GraphQLString.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(RootMutationType.__tokenExchange_token).value(CompiledVariable("magicToken")).build()))
    .build()
  )
}
