/*
 * Compiled selection for the logout mutation, which calls resetAuth with no arguments and reads
 * its nullable Boolean result.
 */
package com.prirelor.graphql.core.api.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.prirelor.graphql.core.api.type.GraphQLBoolean

internal object LogoutMutationSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("resetAuth", GraphQLBoolean.type).build()
  )
}
