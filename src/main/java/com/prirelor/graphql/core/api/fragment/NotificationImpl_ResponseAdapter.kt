/*
 * Converts the Notification fragment between Apollo's streaming JSON and the Notification data
 * class, one field at a time. fromJson reads names from a JSON object that is already open,
 * matches each name to its position in RESPONSE_NAMES, stores the value in a local, and then
 * builds the object from those locals. toJson writes the same twelve names in the same order.
 * Every field is nullable, so a missing or null JSON value leaves that property null. Neither
 * method opens or closes the object, so the caller must do that on both sides.
 */
package com.prirelor.graphql.core.api.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.prirelor.core.api.adapter.DateAdapter
import com.prirelor.graphql.core.api.type.adapter.NotificationType_ResponseAdapter

object NotificationImpl_ResponseAdapter {
  object Notification : Adapter<com.prirelor.graphql.core.api.fragment.Notification> {
    /**
     * selectName returns an index into this list, and the when branches in fromJson are keyed on
     * those indexes. Reordering or inserting a name without renumbering the branches would put
     * values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "type", "title", "subject", "body",
        "createdAt", "contextId", "contextType", "parentId", "parentType", "missionableId",
        "missionableType")

    /**
     * Reads until selectName returns -1 at the end of the object, skipping names that are not in
     * the list. For example, {"id":"n1","extra":true,"title":"Hi"} gives 0, then 2, then -1, which
     * sets id to n1 and title to Hi and leaves the other ten fields null. A repeated key
     * overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prirelor.graphql.core.api.fragment.Notification {
      var id: kotlin.String? = null
      var type: com.prirelor.graphql.core.api.type.NotificationType? = null
      var title: kotlin.String? = null
      var subject: kotlin.String? = null
      var body: kotlin.String? = null
      var createdAt: java.util.Date? = null
      var contextId: kotlin.String? = null
      var contextType: kotlin.String? = null
      var parentId: kotlin.String? = null
      var parentType: kotlin.String? = null
      var missionableId: kotlin.String? = null
      var missionableType: kotlin.String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into null before the enum adapter is called; any other
          // value goes to NotificationType_ResponseAdapter.
          1 -> type = NotificationType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> subject = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> body = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Handles null the same way as type; any other value is parsed into a java.util.Date by
          // DateAdapter.
          5 -> createdAt = DateAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> contextId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> contextType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> parentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> parentType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> missionableId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> missionableType =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.prirelor.graphql.core.api.fragment.Notification(
        id = id,
        type = type,
        title = title,
        subject = subject,
        body = body,
        createdAt = createdAt,
        contextId = contextId,
        contextType = contextType,
        parentId = parentId,
        parentType = parentType,
        missionableId = missionableId,
        missionableType = missionableType
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prirelor.graphql.core.api.fragment.Notification
    ) {
      // Only names and values are written here, so the enclosing object must already be open on
      // the writer. Null properties are written as JSON null rather than left out.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      NotificationType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subject")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subject)
      writer.name("body")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.body)
      writer.name("createdAt")
      DateAdapter.nullable().toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("contextId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contextId)
      writer.name("contextType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contextType)
      writer.name("parentId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.parentId)
      writer.name("parentType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.parentType)
      writer.name("missionableId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.missionableId)
      writer.name("missionableType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.missionableType)
    }
  }
}
