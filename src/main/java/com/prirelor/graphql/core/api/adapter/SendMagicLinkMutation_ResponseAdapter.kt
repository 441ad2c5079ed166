/*
 * Converts the JSON response of SendMagicLinkMutation to and from its model classes. Data reads
 * the initiateWebPart field and hands that nested object to InitiateWebPart, which reads the
 * required id string. Each fromJson loops on selectName against its own RESPONSE_NAMES, keeps the
 * matched value in a local, and builds the model once the loop ends. Nested objects go through
 * obj(), which opens and closes the JSON object around the inner adapter, so each adapter handles
 * only its field names.
 */
package com.prirelor.graphql.core.api.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.SendMagicLinkMutation

@Suppress("unused", "RedundantVisibilityModifier", "REDUNDANT_MODIFIER_FOR_INTERFACE_FUN")
object SendMagicLinkMutation_ResponseAdapter {

  object Data : Adapter<SendMagicLinkMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendMagicLinkMutation.Data {
      var _initiateWebPart: SendMagicLinkMutation.InitiateWebPart? = null
      while(true) {
        // selectName returns the position of the next field name in RESPONSE_NAMES, so that list's
        // order must match the indices handled here; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null model, and if the field never appears the
          // local stays null as well.
          0 -> _initiateWebPart = InitiateWebPart.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SendMagicLinkMutation.Data(
        initiateWebPart = _initiateWebPart
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendMagicLinkMutation.Data) {
      writer.name("initiateWebPart")
      InitiateWebPart.obj().nullable().toJson(writer, customScalarAdapters, value.initiateWebPart)
    }

    val RESPONSE_NAMES: List<String> = listOf("initiateWebPart")
  }

  object InitiateWebPart : Adapter<SendMagicLinkMutation.InitiateWebPart> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendMagicLinkMutation.InitiateWebPart {
      var _id: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The ?: missingField call throws when no id was read, so an InitiateWebPart never holds a
      // null id.
      return SendMagicLinkMutation.InitiateWebPart(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendMagicLinkMutation.InitiateWebPart) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES: List<String> = listOf("id")
  }
}
