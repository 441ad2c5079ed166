/*
 * Describes the forAssignments GraphQL query for Apollo, which fetches a mission by missionId with
 * its total days and its parts. For each part it takes the instructions, name, position and the
 * kinds of its questions. An instance holds only missionId, and the id, text and name come from
 * the companion object. Variable writing, parsing the response into the nested Data, Mission, Part
 * and Question classes, and field selections go to the generated ForAssignmentsQuery adapters and
 * selections.
 */
package com.prirelor.graphql.core.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.prirelor.graphql.core.api.adapter.ForAssignmentsQuery_ResponseAdapter
import com.prirelor.graphql.core.api.adapter.ForAssignmentsQuery_VariablesAdapter
import com.prirelor.graphql.core.api.selections.ForAssignmentsQuerySelections
import com.prirelor.graphql.core.api.type.QuestionKind
import com.prirelor.graphql.core.api.type.RootQueryType

data class ForAssignmentsQuery(
  val missionId: String
) : Query<ForAssignmentsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    ForAssignmentsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = ForAssignmentsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", RootQueryType.type)
    .selections(ForAssignmentsQuerySelections.__root)
    .build()

  data class Data(
    val missions: List<Mission?>?
  ) : Query.Data

  data class Mission(
    /**
     * The missions unique identifier.
     */
    val id: String,
    /**
     * List of parts for the mission.
     */
    val parts: List<Part?>?,
    /**
     * Total number of days for this mission.
     */
    val totalDays: Int?
  )

  data class Part(
    /**
     * Unique identifier
     */
    val id: String,
    /**
     * List of questions for this part.
     */
    val questions: List<Question?>?,
    /**
     * Instructions provided to a scout for this part
     */
    val instructions: String?,
    /**
     * The name of a part
     */
    val name: String?,
    /**
     * The part's position
     */
    val position: Int
  )

  data class Question(
    val kind: QuestionKind?
  )

  companion object {
    const val OPERATION_ID: String = "7c2fadf1d542ea7b716390a8a6f82166a77d6f3def0307bea23ebc62f3ff4c5d"

    val OPERATION_DOCUMENT: String
      get() = "query forAssignments(${'$'}missionId: ID!) { missions(id: ${'$'}missionId, scope: SCOUT) { id parts { id questions { kind } instructions name position } totalDays } }"

    const val OPERATION_NAME: String = "forAssignments"
  }
}
