/*
 * Decodes and re-encodes the reply to CreateInquiryEventMutation. Data reads the
 * createInquiryEvents list and hands each element to CreateInquiryEvent, which reads that
 * element's id. Both toJson methods write the same shape back out.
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
import com.prirelor.graphql.core.api.CreateInquiryEventMutation

object CreateInquiryEventMutation_ResponseAdapter {
  object Data : Adapter<CreateInquiryEventMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("createInquiryEvents")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateInquiryEventMutation.Data {
      var _createInquiryEvents: List<CreateInquiryEventMutation.CreateInquiryEvent>? = null

      // selectName returns the index of the next name in RESPONSE_NAMES; any other result,
      // including the end of the object, ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Because list() is used without nullable(), neither the list nor its elements may be
          // null.
          0 -> _createInquiryEvents = CreateInquiryEvent.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CreateInquiryEventMutation.Data(
        createInquiryEvents = _createInquiryEvents ?: missingField(reader, "createInquiryEvents")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateInquiryEventMutation.Data) {
      writer.name("createInquiryEvents")
      CreateInquiryEvent.obj().list().toJson(writer, customScalarAdapters, value.createInquiryEvents)
    }
  }

  object CreateInquiryEvent : Adapter<CreateInquiryEventMutation.CreateInquiryEvent> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateInquiryEventMutation.CreateInquiryEvent {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CreateInquiryEventMutation.CreateInquiryEvent(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateInquiryEventMutation.CreateInquiryEvent) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
