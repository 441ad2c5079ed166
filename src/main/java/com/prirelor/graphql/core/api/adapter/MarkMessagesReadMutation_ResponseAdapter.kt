/*
 * Parses the markRead mutation response into a Data object that holds a list of MarkRead items,
 * each with an optional id, and writes it back. Data passes each list element to MarkRead through
 * obj().list(), which opens and closes each item's object around MarkRead's own name/value
 * handling. The list is required, but the id inside each item is not.
 */
package com.prirelor.graphql.core.api.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.MarkMessagesReadMutation

object MarkMessagesReadMutation_ResponseAdapter {
  object Data : Adapter<MarkMessagesReadMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("markRead")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkMessagesReadMutation.Data {
      var _markRead: List<MarkMessagesReadMutation.MarkRead>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no nullable() wrapper at either level, so this read does not allow a null
          // list or null items.
          0 -> _markRead = MarkRead.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws, so a response with no markRead key fails here instead of producing an
      // empty list. An empty JSON array still parses to an empty list.
      return MarkMessagesReadMutation.Data(
        markRead = _markRead ?: missingField(reader, "markRead")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkMessagesReadMutation.Data) {
      writer.name("markRead")
      // This writes the same required shape as it reads, with the array elements opened and closed
      // by obj().
      MarkRead.obj().list().toJson(writer, customScalarAdapters, value.markRead)
    }
  }

  object MarkRead : Adapter<MarkMessagesReadMutation.MarkRead> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkMessagesReadMutation.MarkRead {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A repeated id key overwrites the earlier value, and an absent id leaves it null.
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MarkMessagesReadMutation.MarkRead(
        id = _id
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkMessagesReadMutation.MarkRead) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
