/*
 * Converts the RequestInquiryTrackMutation response between JSON and its Kotlin model. Data reads
 * the requestInquiryTrack key and passes the nested object to RequestInquiryTrack through obj(),
 * which handles that object's braces. RequestInquiryTrack reads only id. Both fields are required,
 * and toJson writes them back in the same nesting.
 */
package com.prirelor.graphql.core.api.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.RequestInquiryTrackMutation

public object RequestInquiryTrackMutation_ResponseAdapter {
  public object Data : Adapter<RequestInquiryTrackMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("requestInquiryTrack")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestInquiryTrackMutation.Data {
      var _requestInquiryTrack: RequestInquiryTrackMutation.RequestInquiryTrack? = null
      while(true) {
        // The loop ends on any result other than 0, the single index in this one-name list.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _requestInquiryTrack = RequestInquiryTrack.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"requestInquiryTrack":{"id":"r7"}} this returns Data with id "r7"; for {}
      // missingField throws.
      return RequestInquiryTrackMutation.Data(requestInquiryTrack =
          _requestInquiryTrack ?: missingField(reader, "requestInquiryTrack"))
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RequestInquiryTrackMutation.Data,
    ) {
      writer.name("requestInquiryTrack")
      RequestInquiryTrack.obj().toJson(writer, customScalarAdapters, value.requestInquiryTrack)
    }
  }

  public object RequestInquiryTrack : Adapter<RequestInquiryTrackMutation.RequestInquiryTrack> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestInquiryTrackMutation.RequestInquiryTrack {
      var _id: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If id appears twice, the later string replaces the earlier one before the check below.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RequestInquiryTrackMutation.RequestInquiryTrack(id = _id ?: missingField(reader,
          "id"))
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RequestInquiryTrackMutation.RequestInquiryTrack,
    ) {
      // Writes just the name and value; the object braces come from the obj() wrapper used by
      // Data.toJson.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
