/*
 * Reads and writes the logout mutation's response, a single nullable boolean under "resetAuth",
 * with no nested objects and no required fields.
 */
package com.prirelor.graphql.core.api.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prirelor.graphql.core.api.LogoutMutation
import kotlin.collections.listOf

public object LogoutMutation_ResponseAdapter {
  public object Data : Adapter<LogoutMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "resetAuth"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LogoutMutation.Data {
      var _resetAuth: Boolean? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter accepts JSON null, so true, false, null and a missing key all
          // parse; the last two both give null.
          0 -> _resetAuth = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return LogoutMutation.Data(
        resetAuth = _resetAuth
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LogoutMutation.Data
    ) {
      writer.name("resetAuth")
      // A null resetAuth is written as JSON null, so the key appears in every written object.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.resetAuth)
    }
  }
}
