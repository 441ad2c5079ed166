/*
 * Converts the JSON data object of ExchangeMagicTokenMutation to and from its Kotlin Data value,
 * which holds a single nullable tokenExchange string. Reading and writing cover only the field
 * itself, and the caller handles the surrounding object.
 */
package com.prirelor.graphql.core.publicApi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prirelor.graphql.core.publicApi.ExchangeMagicTokenMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object ExchangeMagicTokenMutation_ResponseAdapter {
  public object Data : Adapter<ExchangeMagicTokenMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("tokenExchange")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExchangeMagicTokenMutation.Data {
      // Null when the key is absent or is JSON null; no missingField check follows, so a response
      // without this key still builds Data.
      var tokenExchange: String? = null

      while (true) {
        // Index 0 is the only match; -1 means no listed key is left and ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> tokenExchange = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ExchangeMagicTokenMutation.Data(
        tokenExchange = tokenExchange
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ExchangeMagicTokenMutation.Data
    ) {
      writer.name("tokenExchange")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tokenExchange)
    }
  }
}
