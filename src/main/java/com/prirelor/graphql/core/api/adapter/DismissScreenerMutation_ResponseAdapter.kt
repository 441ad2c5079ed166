/*
 * Converts the JSON response of DismissScreenerMutation into model objects and back, in the same
 * shape as the scooter mutation. Data holds a nullable dismissScreener object that carries only a
 * required id. Data reaches the nested object through obj(), which handles its surrounding braces,
 * so DismissScreener reads and writes only the id key. If the nested object arrives without an id,
 * reading stops with a missingField error.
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
import com.prirelor.graphql.core.api.DismissScreenerMutation

object DismissScreenerMutation_ResponseAdapter {
  object Data : Adapter<DismissScreenerMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("dismissScreener")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DismissScreenerMutation.Data {
      // Null both when the server sends null for the mutation result and when the key is missing
      // from the response.
      var dismissScreener: DismissScreenerMutation.DismissScreener? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null is accepted by nullable() and leaves dismissScreener null without calling
          // DismissScreener.fromJson.
          0 -> dismissScreener = DismissScreener.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return DismissScreenerMutation.Data(
        dismissScreener = dismissScreener
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DismissScreenerMutation.Data,
    ) {
      writer.name("dismissScreener")
      // A null result is written as a JSON null; otherwise the object braces come from obj() and
      // the id from DismissScreener.toJson.
      DismissScreener.obj().nullable().toJson(writer, customScalarAdapters,
          value.dismissScreener)
    }
  }

  object DismissScreener : Adapter<DismissScreenerMutation.DismissScreener> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DismissScreenerMutation.DismissScreener {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only position 0 is recognised; any other result of selectName ends the loop with id as
          // last read.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so an object without id fails the whole parse instead of producing a
      // DismissScreener with no id.
      if (id == null) {
        missingField(reader, "id")
      }
      return DismissScreenerMutation.DismissScreener(
        id = id
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DismissScreenerMutation.DismissScreener,
    ) {
      // id is written with the non-null StringAdapter, matching what fromJson requires.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
