/*
 * Defines a GraphQL mutation that rejects one panel assignment by its id and reads back the id of
 * the rejected assignment. Apollo reads the operation's text, name and id from the companion
 * constants and writes panelAssignmentId as the only variable through the variables adapter. It
 * then decodes the reply into Data through the response adapter, and rootField exposes the
 * selection tree under the mutation root type.
 */
package com.prirelor.graphql.core.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.adapter.RejectPanelAssignmentMutation_ResponseAdapter
import com.prirelor.graphql.core.api.adapter.RejectPanelAssignmentMutation_VariablesAdapter
import com.prirelor.graphql.core.api.selections.RejectPanelAssignmentMutationSelections
import com.prirelor.graphql.core.api.type.RootMutationType

/**
 * The document declares this variable as ID!, while the Kotlin side holds it as a plain String.
 */
data class RejectPanelAssignmentMutation(
  val panelAssignmentId: String
) : Mutation<RejectPanelAssignmentMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    RejectPanelAssignmentMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = RejectPanelAssignmentMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootMutationType.type
  )
      .selections(RejectPanelAssignmentMutationSelections.__root)
      .build()

  /**
   * Non-null, so a decoded Data always holds the rejected assignment object.
   */
  data class Data(
    val rejectPanelAssignment: RejectPanelAssignment
  ) : Mutation.Data

  data class RejectPanelAssignment(
    val id: String
  )

  companion object {
    const val OPERATION_ID: String =
        "145d3128af0f7c8d097eae0e11ca317479eb7b6593ce537cdb8ff9f0d6f40c9e"

    /**
     * Only id is selected, which matches the single property of RejectPanelAssignment. The pieces
     * are joined with leading spaces, so the text sent is a single line.
     */
    val OPERATION_DOCUMENT: String =
        "mutation rejectPanelAssignment(\$panelAssignmentId: ID!) {" +
        " rejectPanelAssignment(panelAssignmentId: \$panelAssignmentId) {" +
        " id" +
        " }" +
        " }"

    const val OPERATION_NAME: String = "rejectPanelAssignment"
  }
}
