/*
 * Describes an updateSelf mutation for Apollo's runtime that sends the current password, a new
 * password and its confirmation, and reads back only the authenticationToken of the returned
 * Scout.
 */
package com.prirelor.graphql.core.api.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.prirelor.graphql.core.api.type.GraphQLString
import com.prirelor.graphql.core.api.type.RootMutationType
import com.prirelor.graphql.core.api.type.Scout

public object UpdatePasswordMutationSelections {
  /**
   * authenticationToken has no notNull(), and updateSelf's Scout type is nullable too, so callers
   * must handle a missing token at either level.
   */
  private val __updateSelf: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "authenticationToken",
      type = GraphQLString.type
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateSelf",
      type = Scout.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        RootMutationType.__updateSelf_currentPassword
      ).value(CompiledVariable("currentPassword")).build(),
      CompiledArgument.Builder(
        RootMutationType.__updateSelf_password
      ).value(CompiledVariable("password")).build(),
      CompiledArgument.Builder(
        RootMutationType.__updateSelf_passwordConfirmation
      ).value(CompiledVariable("passwordConfirmation")).build()
    )).selections(__updateSelf).build()
  )
}
