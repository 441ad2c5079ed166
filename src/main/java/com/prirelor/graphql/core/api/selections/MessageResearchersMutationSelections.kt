/*
 * Compiled selections for the messageResearchers mutation, which sends body text for a mission and
 * a panel, all three taken from variables, and returns the resulting message. The message's fields
 * come from the shared MessageFieldsSelections fragment rather than being listed here.
 */
package com.prirelor.graphql.core.api.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.prirelor.graphql.core.api.fragment.selections.MessageFieldsSelections
import com.prirelor.graphql.core.api.type.GraphQLString
import com.prirelor.graphql.core.api.type.Message
import com.prirelor.graphql.core.api.type.RootMutationType

internal object MessageResearchersMutationSelections {
  /**
   * __typename is requested alongside the fragment so that the response's concrete type can be
   * matched against the Message type condition before the fragment's fields are read.
   */
  private val __messageResearchers: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Message", listOf("Message"))
        .selections(MessageFieldsSelections.__root)
        .build(),
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("messageResearchers", Message.type.notNull())
        .arguments(listOf(
          CompiledArgument.Builder(RootMutationType.__messageResearchers_body).value(CompiledVariable("body")).build(),
          CompiledArgument.Builder(RootMutationType.__messageResearchers_missionId).value(CompiledVariable("missionId")).build(),
          CompiledArgument.Builder(RootMutationType.__messageResearchers_panelId).value(CompiledVariable("panelId")).build()
        ))
        .selections(__messageResearchers)
        .build()
  )
}
