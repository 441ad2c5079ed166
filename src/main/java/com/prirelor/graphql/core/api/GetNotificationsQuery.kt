/*
 * Describes a GraphQL query with no variables that fetches notifications, each returned with its
 * __typename and the fields of the Notification fragment. The client sends the id, document and
 * name, and GetNotificationsQuery_ResponseAdapter turns the reply into Data holding a nullable
 * list of nullable Notification items.
 */
package com.prirelor.graphql.core.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.adapter.GetNotificationsQuery_ResponseAdapter
import com.prirelor.graphql.core.api.selections.GetNotificationsQuerySelections
import com.prirelor.graphql.core.api.type.RootQueryType

/**
 * The newest 100 notifications, newest first.
 */
class GetNotificationsQuery : Query<GetNotificationsQuery.Data> {
  /**
   * With no fields, any two instances of this class are equal, and hashCode depends only on the
   * class so that it stays consistent with that equality.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // This operation doesn't have any variable
  }

  override fun adapter(): Adapter<Data> = GetNotificationsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootQueryType.type
  ).selections(GetNotificationsQuerySelections.__root).build()

  data class Data(
    val notifications: List<Notification?>?,
  ) : Query.Data

  /**
   * The fragment type is written with its full package because this nested class also bears the
   * name Notification.
   */
  data class Notification(
    val __typename: String,
    /**
     * Synthetic field for 'Notification'
     */
    val notification: com.prirelor.graphql.core.api.fragment.Notification,
  )

  companion object {
    const val OPERATION_ID: String =
        "4109eea10d5654193367384a30b4151144c7badcb212e152de6b05e3d4a8bbbe"

    /**
     * The fragment definition is appended after the query text so that the document defines every
     * fragment it spreads.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getNotifications { notifications(first: 100, order: {direction: DESC, field: ID}) { __typename ...Notification } }  fragment Notification on Notification { id type title subject body createdAt contextId contextType parentId parentType missionableId missionableType }"

    const val OPERATION_NAME: String = "getNotifications"
  }
}
