/*
 * Defines a GraphQL query that fetches panels for one panel id in the SCOUT scope. Apollo writes
 * panelId through the variables adapter, parses the response into Data through the response
 * adapter, and reads the field tree from rootField(). The operation text, name and id are fixed in
 * the companion object.
 */
package com.prirelor.graphql.core.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.adapter.ForFlagLiveMissionScreenQuery_ResponseAdapter
import com.prirelor.graphql.core.api.adapter.ForFlagLiveMissionScreenQuery_VariablesAdapter
import com.prirelor.graphql.core.api.selections.ForFlagLiveMissionScreenQuerySelections
import com.prirelor.graphql.core.api.type.RewardType
import com.prirelor.graphql.core.api.type.RootQueryType

data class ForFlagLiveMissionScreenQuery(
  val panelId: String
) : Query<ForFlagLiveMissionScreenQuery.Data> {
  /**
   * name and rewardType are non-null, while billboardUrl and reward may be absent for any panel.
   */
  data class Panel(
    val name: String,
    val billboardUrl: String?,
    val reward: String?,
    val rewardType: RewardType
  )

  /**
   * Both the list and each entry may be null, so callers must handle a missing list and null
   * panels separately.
   */
  data class Data(
    val panels: List<Panel?>?
  ) : Query.Data


  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues:
      Boolean) {
    ForFlagLiveMissionScreenQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = ForFlagLiveMissionScreenQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootQueryType.type
  ).selections(ForFlagLiveMissionScreenQuerySelections.__root).build()

  companion object {
    const val OPERATION_ID: String =
        "fd27243ba7782f144819cd5138325865d30998b74d5518bb22a32fc2cb825ba1"

    // The SCOUT scope is fixed in the query text, so panelId is the only value that varies between
    // requests.
    val OPERATION_DOCUMENT: String
      get() =
          "query forFlagLiveMissionScreen(\$panelId: ID!) { panels(id: \$panelId, scope: SCOUT) { name billboardUrl reward rewardType } }"

    const val OPERATION_NAME: String = "forFlagLiveMissionScreen"
  }
}
