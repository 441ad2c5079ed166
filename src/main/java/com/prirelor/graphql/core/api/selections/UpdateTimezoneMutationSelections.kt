/*
 * Describes an updateSelf mutation for Apollo's runtime that changes only the time zone and reads
 * back the Scout's id.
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

public object UpdateTimezoneMutationSelections {
  private val __updateSelf: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * The timeZone argument is bound to a variable spelled timezone, so the operation must declare
   * it under that lowercase name; the Scout result is nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateSelf",
      type = Scout.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        RootMutationType.__updateSelf_timeZone
      ).value(CompiledVariable("timezone")).build()
    )).selections(__updateSelf).build()
  )
}
