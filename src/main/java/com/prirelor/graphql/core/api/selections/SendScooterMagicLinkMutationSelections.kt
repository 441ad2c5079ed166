/*
 * Describes the initiateWebScooter mutation for Apollo's runtime, reading back only the id of a
 * nullable Part.
 */
package com.prirelor.graphql.core.api.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.prirelor.graphql.core.api.type.GraphQLID
import com.prirelor.graphql.core.api.type.Part
import com.prirelor.graphql.core.api.type.RootMutationType

public object SendScooterMagicLinkMutationSelections {
  private val __initiateWebScooter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * The single input argument is an object rather than a flat value: a map whose scooterId key is
   * bound to the scooterId variable, so the variable is substituted inside the object when the
   * operation runs.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "initiateWebScooter",
      type = Part.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        RootMutationType.__initiateWebScooter_input
      ).value(mapOf<String, Any?>(
        "scooterId" to CompiledVariable("scooterId")
      )).build()
    )).selections(__initiateWebScooter).build()
  )
}
