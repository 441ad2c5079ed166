/*
 * Converts the JSON data object of ForTokenMutation to and from its Kotlin Data value, which holds
 * one nullable tokenAuth string. Only the field is read or written, and the caller manages the
 * enclosing object.
 */
package com.prirelor.graphql.core.publicApi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prirelor.graphql.core.publicApi.ForTokenMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object ForTokenMutation_ResponseAdapter {
  public object Data : Adapter<ForTokenMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("tokenAuth")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ForTokenMutation.Data {
      // Remains null when tokenAuth is absent or is JSON null, and Data accepts that null.
      var tokenAuth: String? = null

      while (true) {
        // A repeated tokenAuth key overwrites the earlier value; -1 from selectName ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> tokenAuth = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ForTokenMutation.Data(
        tokenAuth = tokenAuth
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ForTokenMutation.Data
    ) {
      writer.name("tokenAuth")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tokenAuth)
    }
  }
}
