/*
 * Apollo query for a message list filtered by an optional missionId and an optional panelId, each
 * left out of the variables while Optional.Absent. The document includes the MessageFields
 * fragment. Each parsed Message keeps its __typename alongside the fragment data.
 */
package com.prirelor.graphql.core.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.adapter.GetMessagesQuery_ResponseAdapter
import com.prirelor.graphql.core.api.adapter.GetMessagesQuery_VariablesAdapter
import com.prirelor.graphql.core.api.fragment.MessageFields
import com.prirelor.graphql.core.api.selections.GetMessagesQuerySelections
import com.prirelor.graphql.core.api.type.RootQueryType

/**
 * The newest 120 messages of a mission or a panel, newest first.
 */
data class GetMessagesQuery(
  val missionId: Optional<String?> = Optional.Absent,
  val panelId: Optional<String?> = Optional.Absent,
) : Query<GetMessagesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    GetMessagesQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = GetMessagesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootQueryType.type
  ).selections(GetMessagesQuerySelections.__root).build()

  /**
   * messages is non-null in Data, so callers get a list, possibly empty, never null.
   */
  data class Data(
    val messages: List<Message>,
  ) : Query.Data

  /**
   * The fields from MessageFields (id, read and ownership flags, staff, body, createdAt, and the
   * author's name with avatar thumbnail) are reached through messageFields, not directly on
   * Message.
   */
  data class Message(
    val __typename: String,
    /**
     * Synthetic field for 'MessageFields'
     */
    val messageFields: MessageFields,
  )

  companion object {
    const val OPERATION_ID: String =
        "9d629676f1aba7ec6ffdf1c5b5299e86772e018b094c00d307a3a19e389dbd01"

    /**
     * The count and the order by ID are literals in this text, not variables, so changing them
     * means editing it. The fragment definition follows the operation in the same string, as the
     * MessageFields spread requires.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getMessages(${'$'}missionId: ID, ${'$'}panelId: ID) { messages(first: 120, missionId: ${'$'}missionId, order: {direction: DESC, field: ID}, panelId: ${'$'}panelId) { __typename ...MessageFields } }  fragment MessageFields on Message { id wasRead isMine staff body createdAt author { name avatar { thumbUrl } } }"

    const val OPERATION_NAME: String = "getMessages"
  }
}
