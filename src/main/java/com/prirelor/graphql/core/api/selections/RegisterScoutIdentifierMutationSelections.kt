/*
 * Compiled selections for the registerScoutIdentifier mutation, which submits the id variable as
 * the value argument and reads back the scout's id.
 */
package com.prirelor.graphql.core.api.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.prirelor.graphql.core.api.type.GraphQLID
import com.prirelor.graphql.core.api.type.RootMutationType
import com.prirelor.graphql.core.api.type.Scout

internal object RegisterScoutIdentifierMutationSelections {
  private val __registerScoutIdentifier: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("registerScoutIdentifier", Scout.type)
        .arguments(listOf(
          CompiledArgument.Builder(RootMutationType.__registerScoutIdentifier_value).value(CompiledVariable("id")).build()
        ))
        .selections(__registerScoutIdentifier)
        .build()
  )
}
