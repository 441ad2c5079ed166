/*
 * Defines a GraphQL query that fetches scout-scoped assignments, optionally filtered by a mission
 * id, and returns each assignment's mission status and, per assignment part, its snippet count
 * next to the part's minimum. The Apollo runtime sends the fixed document or its id, with
 * variables written by the variables adapter. It then parses the JSON reply through adapter() into
 * the nested Data, Assignment, Mission, AssignmentPart and Part classes. rootField() supplies the
 * matching selection tree.
 */
package com.prirelor.graphql.core.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.adapter.DetermineMinSnippetsMetQuery_ResponseAdapter
import com.prirelor.graphql.core.api.adapter.DetermineMinSnippetsMetQuery_VariablesAdapter
import com.prirelor.graphql.core.api.selections.DetermineMinSnippetsMetQuerySelections
import com.prirelor.graphql.core.api.type.MissionStatus
import com.prirelor.graphql.core.api.type.RootQueryType
import java.io.IOException

/**
 * An absent missionId lets the variable be left out of the request, which differs from
 * Optional.present(null), where an explicit null is sent.
 */
data class DetermineMinSnippetsMetQuery(
  val missionId: Optional<String?> = Optional.absent()
) : Query<DetermineMinSnippetsMetQuery.Data> {
  /**
   * The list and each element may be null, so callers must null-check at every level before
   * reading parts.
   */
  data class Data(
    val assignments: List<Assignment?>?
  ) : Query.Data

  data class Assignment(
    val mission: Mission?,
    val assignmentParts: List<AssignmentPart?>?
  )

  data class Mission(
    val status: MissionStatus?
  )

  data class AssignmentPart(
    val snippetsCount: Int?,
    val part: Part?
  )

  /**
   * Only id is guaranteed; checking snippetsCount against minimum must handle either side being
   * null.
   */
  data class Part(
    val id: String,
    val minimum: Int?
  )

  companion object {
    const val OPERATION_ID: String =
        "6c8fc9e9591bfffd921d47f52d3f1cae5b0390501c14c836f4e1096adf6531bc"

    /**
     * The scope argument is fixed to SCOUT inside the text, so missionId is the only input;
     * editing the selected fields requires the response adapter and selections to change with it.
     */
    val OPERATION_DOCUMENT: String =
        "query DetermineMinSnippetsMet(\$missionId: ID) { assignments(missionId: \$missionId, scope: SCOUT) { mission { status } assignmentParts { snippetsCount part { id minimum } } } }"

    const val OPERATION_NAME: String = "DetermineMinSnippetsMet"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    DetermineMinSnippetsMetQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = DetermineMinSnippetsMetQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = RootQueryType.type)
    .selections(DetermineMinSnippetsMetQuerySelections.__root)
    .build()
}
