/*
 * Describes, as Apollo compiled selections, a mutation that passes the caller's referralData
 * variable to appInstallReferral and reads back one nullable String. The argument is bound to its
 * schema definition through RootMutationType.
 */
package com.prirelor.graphql.core.publicApi.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.prirelor.graphql.core.publicApi.type.GraphQLString
import com.prirelor.graphql.core.publicApi.type.RootMutationType

public object AppInstallReferralMutationSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "appInstallReferral",
      type = GraphQLString.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(RootMutationType.__appInstallReferral_referralData).value(CompiledVariable("referralData")).build()))
    .build()
  )
}
