/*
 * Parses and writes the messages query response, where each message carries its __typename plus
 * the fields of the MessageFields fragment. Data reads the messages list with a buffered object
 * adapter. That buffering lets Message read __typename, rewind to the start of the same object and
 * pass it again to the fragment adapter. On output, the fragment's fields are written into the
 * same JSON object right after __typename, not under a nested key.
 */
package com.prirelor.graphql.core.api.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.GetMessagesQuery
import com.prirelor.graphql.core.api.fragment.MessageFields
import com.prirelor.graphql.core.api.fragment.MessageFieldsImpl_ResponseAdapter

object GetMessagesQuery_ResponseAdapter {
  object Message: Adapter<GetMessagesQuery.Message> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMessagesQuery.Message {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // read the fragment fields from the start of the object again
      reader.rewind()
      // The fragment is parsed before the __typename check below, so an error from the fragment
      // adapter surfaces ahead of a missing-field error.
      val __fragments: MessageFields = MessageFieldsImpl_ResponseAdapter.MessageFields.fromJson(reader, customScalarAdapters)
      if (_typename == null) {
        missingField(reader, "__typename")
      }
      return GetMessagesQuery.Message(
        __typename = _typename,
        messageFields = __fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMessagesQuery.Message) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MessageFieldsImpl_ResponseAdapter.MessageFields.toJson(writer, customScalarAdapters, value.messageFields)
    }
  }

  object Data: Adapter<GetMessagesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("messages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMessagesQuery.Data {
      var _messages: List<GetMessagesQuery.Message>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _messages =
              Message.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // messages is required: an absent key throws, while an empty array gives an empty list.
      if (_messages == null) {
        missingField(reader, "messages")
      }
      return GetMessagesQuery.Data(messages = _messages)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMessagesQuery.Data) {
      writer.name("messages")
      Message.obj(true).list().toJson(writer, customScalarAdapters, value.messages)
    }
  }
}
