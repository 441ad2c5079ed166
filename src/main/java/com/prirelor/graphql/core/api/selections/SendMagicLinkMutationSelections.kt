/*
 * Describes the initiateWebPart mutation for Apollo's runtime, passing the partId variable and
 * asking only for the id of the returned Part.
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

public object SendMagicLinkMutationSelections {
  private val __initiateWebPart: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * Part.type carries no notNull(), so the result may be null; the non-null id in
   * __initiateWebPart only applies when a Part comes back.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "initiateWebPart",
      type = Part.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        RootMutationType.__initiateWebPart_partId
      ).value(CompiledVariable("partId")).build()
    )).selections(__initiateWebPart).build()
  )
}
