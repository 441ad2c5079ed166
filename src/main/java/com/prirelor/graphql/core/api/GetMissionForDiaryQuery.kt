/*
 * Describes a GraphQL query that lists missions in the SCOUT scope, optionally narrowed by an id,
 * and reads each mission's parts, reward and reward type. The Apollo client asks the class for its
 * id, document and name. It has GetMissionForDiaryQuery_VariablesAdapter write the variables and
 * decodes the reply with GetMissionForDiaryQuery_ResponseAdapter into Data, then Mission, then
 * Part.
 */
package com.prirelor.graphql.core.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.adapter.GetMissionForDiaryQuery_ResponseAdapter
import com.prirelor.graphql.core.api.adapter.GetMissionForDiaryQuery_VariablesAdapter
import com.prirelor.graphql.core.api.selections.GetMissionForDiaryQuerySelections
import com.prirelor.graphql.core.api.type.RewardType
import com.prirelor.graphql.core.api.type.RootQueryType

/**
 * Optional.Absent is the default, so a caller that passes nothing differs from one that passes
 * Optional.Present(null); the variables adapter decides what each of these writes.
 */
data class GetMissionForDiaryQuery(
  val id: Optional<String?> = Optional.Absent,
) : Query<GetMissionForDiaryQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    GetMissionForDiaryQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = GetMissionForDiaryQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootQueryType.type
  ).selections(GetMissionForDiaryQuerySelections.__root).build()

  data class Data(
    val missions: List<Mission?>?,
  ) : Query.Data

  data class Mission(
    val parts: List<Part?>?,
    val reward: String?,
    val rewardType: RewardType?,
  )

  data class Part(
    val id: String,
    val minimum: Int?,
  )

  companion object {
    const val OPERATION_ID: String =
        "6224bb56433e1bfd1df27b998b2791a1bd5fa05dab76fd6840aff4ba5e7fe501"

    /**
     * Built on each read; the ${'$'} escapes produce a literal dollar sign in the text, and scope
     * is fixed to SCOUT inside the text rather than sent as a variable.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getMissionForDiary(${'$'}id: ID) { missions(id: ${'$'}id, scope: SCOUT) { parts { id minimum } reward rewardType } }"

    const val OPERATION_NAME: String = "getMissionForDiary"
  }
}
