/*
 * Describes a mutation that sends the email and password variables to tokenAuth and reads back one
 * nullable String. Each variable has the same name as the argument it fills, and each argument is
 * bound to its own tokenAuth definition in RootMutationType.
 */
package com.prirelor.graphql.core.publicApi.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.prirelor.graphql.core.publicApi.type.GraphQLString
import com.prirelor.graphql.core.publicApi.type.RootMutationType

public object ForTokenMutationSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tokenAuth",
      type = GraphQLString.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(RootMutationType.__tokenAuth_email).value(CompiledVariable("email")).build(),
      CompiledArgument.Builder(RootMutationType.__tokenAuth_password).value(CompiledVariable("password")).build()))
    .build()
  )
}
