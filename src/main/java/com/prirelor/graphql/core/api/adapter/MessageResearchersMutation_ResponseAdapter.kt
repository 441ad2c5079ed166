/*
 * Reads and writes the response of the message-researchers mutation. Its result object carries a
 * "__typename" string plus the fields of the MessageFields fragment. Data requires
 * "messageResearchers" and passes it to the MessageResearchers adapter. That adapter reads
 * "__typename", rewinds, and lets the fragment adapter read the same object from the start.
 * Writing puts "__typename" first and then the fragment's fields into the same JSON object.
 */
package com.prirelor.graphql.core.api.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.MessageResearchersMutation
import com.prirelor.graphql.core.api.fragment.MessageFieldsImpl_ResponseAdapter
import kotlin.collections.listOf

public object MessageResearchersMutation_ResponseAdapter {
  public object Data : Adapter<MessageResearchersMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "messageResearchers"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MessageResearchersMutation.Data {
      var _messageResearchers: MessageResearchersMutation.MessageResearchers? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that the rewind in MessageResearchers.fromJson
          // can replay it. An unbuffered stream could not be read a second time.
          0 -> _messageResearchers = MessageResearchers.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return MessageResearchersMutation.Data(
        messageResearchers = _messageResearchers ?: missingField(reader, "messageResearchers")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MessageResearchersMutation.Data
    ) {
      writer.name("messageResearchers")
      // The buffered flag matches the one used for reading, although the write itself does not
      // rewind.
      MessageResearchers.obj(true).toJson(writer, customScalarAdapters, value.messageResearchers)
    }
  }

  public object MessageResearchers : Adapter<MessageResearchersMutation.MessageResearchers> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MessageResearchersMutation.MessageResearchers {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is the non-null variant, so "__typename" must arrive as a string.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment's fields
      reader.rewind()
      // The fragment adapter sees the whole object again, including "__typename", and picks out
      // its own keys.
      val _messageFields = MessageFieldsImpl_ResponseAdapter.MessageFields.fromJson(reader,
          customScalarAdapters)
      // If "__typename" never appeared, missingField throws only after the fragment has already
      // been read.
      return MessageResearchersMutation.MessageResearchers(
        __typename = __typename ?: missingField(reader, "__typename"),
        messageFields = _messageFields
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MessageResearchersMutation.MessageResearchers
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written before the fragment, so its fields go straight into the object that
      // already holds "__typename".
      MessageFieldsImpl_ResponseAdapter.MessageFields.toJson(writer, customScalarAdapters,
          value.messageFields)
    }
  }
}
