/*
 * Describes a mutation that passes the email variable to resetPassword and reads back a nullable
 * Boolean. No sub-fields are selected because the result is a scalar, and the argument uses the
 * resetPassword email definition, not the tokenAuth or passwordless one.
 */
package com.prirelor.graphql.core.publicApi.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.prirelor.graphql.core.publicApi.type.GraphQLBoolean
import com.prirelor.graphql.core.publicApi.type.RootMutationType

public object ResetPasswordMutationSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "resetPassword",
      type = GraphQLBoolean.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(RootMutationType.__resetPassword_email).value(CompiledVariable("email")).build()))
    .build()
  )
}
