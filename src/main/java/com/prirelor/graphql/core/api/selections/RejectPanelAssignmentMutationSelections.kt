/*
 * Compiled selections for the rejectPanelAssignment mutation, which rejects the panel assignment
 * named by the panelAssignmentId variable and reads back its id.
 */
package com.prirelor.graphql.core.api.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.prirelor.graphql.core.api.type.GraphQLID
import com.prirelor.graphql.core.api.type.PanelAssignment
import com.prirelor.graphql.core.api.type.RootMutationType

internal object RejectPanelAssignmentMutationSelections {
  private val __rejectPanelAssignment: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("rejectPanelAssignment", PanelAssignment.type.notNull())
        .arguments(listOf(
          CompiledArgument.Builder(RootMutationType.__rejectPanelAssignment_panelAssignmentId).value(CompiledVariable("panelAssignmentId")).build()
        ))
        .selections(__rejectPanelAssignment)
        .build()
  )
}
