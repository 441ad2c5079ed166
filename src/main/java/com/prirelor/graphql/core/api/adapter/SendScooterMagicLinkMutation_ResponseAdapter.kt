/*
 * Serializes the response of SendScooterMagicLinkMutation in both directions. Data owns the
 * initiateWebScooter field and delegates its object body to InitiateWebScooter, which reads the
 * required id string. In fromJson, each adapter calls selectName in a loop, and the index it
 * returns selects the branch that fills a nullable local. The model is built after the loop, with
 * required fields checked at that point. toJson writes each name followed by its value, and obj()
 * supplies the enclosing braces for nested objects.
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
import com.prirelor.graphql.core.api.SendScooterMagicLinkMutation

@Suppress("unused", "RedundantVisibilityModifier", "REDUNDANT_MODIFIER_FOR_INTERFACE_FUN")
object SendScooterMagicLinkMutation_ResponseAdapter {

  object Data : Adapter<SendScooterMagicLinkMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendScooterMagicLinkMutation.Data {
      var _initiateWebScooter: SendScooterMagicLinkMutation.InitiateWebScooter? = null
      while(true) {
        // Index 0 is initiateWebScooter, the only entry in RESPONSE_NAMES. Once the reader has no
        // further matching name, the else branch breaks out of the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null is accepted here through nullable(), so Data.initiateWebScooter may be
          // null after a successful parse.
          0 -> _initiateWebScooter = InitiateWebScooter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SendScooterMagicLinkMutation.Data(
        initiateWebScooter = _initiateWebScooter
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendScooterMagicLinkMutation.Data) {
      writer.name("initiateWebScooter")
      // The name is written even when the value is null, in which case nullable() emits a JSON
      // null.
      InitiateWebScooter.obj().nullable().toJson(writer, customScalarAdapters, value.initiateWebScooter)
    }

    val RESPONSE_NAMES: List<String> = listOf("initiateWebScooter")
  }

  object InitiateWebScooter : Adapter<SendScooterMagicLinkMutation.InitiateWebScooter> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendScooterMagicLinkMutation.InitiateWebScooter {
      var _id: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If id was absent, missingField throws rather than returning, so a failed read produces no
      // partial model.
      return SendScooterMagicLinkMutation.InitiateWebScooter(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendScooterMagicLinkMutation.InitiateWebScooter) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES: List<String> = listOf("id")
  }
}
