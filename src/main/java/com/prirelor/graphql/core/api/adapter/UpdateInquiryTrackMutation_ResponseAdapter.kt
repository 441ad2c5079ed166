/*
 * Maps the JSON response of UpdateInquiryTrackMutation onto its models and back. Data reads
 * updateInquiryTrack as a required nested object, and UpdateInquiryTrack reads its required id
 * string. Reading follows the same pattern in both adapters. selectName picks the branch, the
 * value lands in a nullable local, and the model is assembled after the loop ends. Writing emits
 * each field name and then its value, relying on obj() for the nested object's braces.
 */
package com.prirelor.graphql.core.api.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.UpdateInquiryTrackMutation

@Suppress("unused", "RedundantVisibilityModifier", "REDUNDANT_MODIFIER_FOR_INTERFACE_FUN")
object UpdateInquiryTrackMutation_ResponseAdapter {

  object Data : Adapter<UpdateInquiryTrackMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateInquiryTrackMutation.Data {
      var _updateInquiryTrack: UpdateInquiryTrackMutation.UpdateInquiryTrack? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike a nullable field, this object is read with obj() alone, without nullable(), so
          // the model field is non-null.
          0 -> _updateInquiryTrack = UpdateInquiryTrack.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent updateInquiryTrack field leaves the local null, and missingField then throws
      // instead of building Data.
      return UpdateInquiryTrackMutation.Data(
        updateInquiryTrack = _updateInquiryTrack ?: missingField(reader, "updateInquiryTrack")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateInquiryTrackMutation.Data) {
      writer.name("updateInquiryTrack")
      UpdateInquiryTrack.obj().toJson(writer, customScalarAdapters, value.updateInquiryTrack)
    }

    val RESPONSE_NAMES: List<String> = listOf("updateInquiryTrack")
  }

  object UpdateInquiryTrack : Adapter<UpdateInquiryTrackMutation.UpdateInquiryTrack> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateInquiryTrackMutation.UpdateInquiryTrack {
      var _id: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The id is required in the same way, so a response without it fails here with missingField.
      return UpdateInquiryTrackMutation.UpdateInquiryTrack(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateInquiryTrackMutation.UpdateInquiryTrack) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES: List<String> = listOf("id")
  }
}
