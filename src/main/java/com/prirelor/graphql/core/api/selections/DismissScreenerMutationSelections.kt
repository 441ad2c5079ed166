/*
 * Records the shape of the dismissScreener mutation result: one screener object, which may be
 * null, carrying only its non-null id.
 */
package com.prirelor.graphql.core.api.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.prirelor.graphql.core.api.type.GraphQLID
import com.prirelor.graphql.core.api.type.RootMutationType
import com.prirelor.graphql.core.api.type.Screener

object DismissScreenerMutationSelections {
  private val dismissScreenerSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * The single argument is bound to the screenerId operation variable, so that string must match
   * the variable the mutation declares; the result is one object, not a list.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "dismissScreener",
      type = Screener.type
    ).arguments(listOf(
      CompiledArgument.Builder(RootMutationType.__dismissScreener_screenerId)
        .value(CompiledVariable("screenerId")).build()
    )).selections(dismissScreenerSelections).build()
  )
}
