/*
 * Apollo query that fetches, for one panel id, each board with its stims and their URLs. id,
 * document and name return the companion's fixed values. serializeVariables writes panelId through
 * the variables adapter, and adapter parses the reply into Data, Panel, Board and Stim.
 */
package com.prirelor.graphql.core.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.adapter.GetBoardsForPanelQuery_ResponseAdapter
import com.prirelor.graphql.core.api.adapter.GetBoardsForPanelQuery_VariablesAdapter
import com.prirelor.graphql.core.api.selections.GetBoardsForPanelQuerySelections
import com.prirelor.graphql.core.api.type.RootQueryType
import com.prirelor.graphql.core.api.type.StimType

data class GetBoardsForPanelQuery(
  val panelId: String,
) : Query<GetBoardsForPanelQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    GetBoardsForPanelQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = GetBoardsForPanelQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootQueryType.type
  ).selections(GetBoardsForPanelQuerySelections.__root).build()

  /**
   * Both the list and each panel in it are nullable, so callers must handle a missing list and
   * null entries such as panels = [null].
   */
  data class Data(
    val panels: List<Panel?>?,
  ) : Query.Data

  data class Panel(
    val boards: List<Board>,
  )

  data class Board(
    val id: String,
    val stims: List<Stim>,
  )

  /**
   * kind is always present, while description and all four URL fields may be null.
   */
  data class Stim(
    val id: String,
    val description: String?,
    val kind: StimType,
    val url: String?,
    val previewUrl: String?,
    val originalUrl: String?,
    val universalUrl: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "99c95ffb28d4ff54baa531c32024a977de0ff5d894b5b901c9f2f79ccf5919f1"

    /**
     * scope: SCOUT is fixed in the text, so only panelId varies between calls.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getBoardsForPanel(${'$'}panelId: ID!) { panels(id: ${'$'}panelId, scope: SCOUT) { boards { id stims { id description kind url previewUrl originalUrl universalUrl } } } }"

    const val OPERATION_NAME: String = "getBoardsForPanel"
  }
}
