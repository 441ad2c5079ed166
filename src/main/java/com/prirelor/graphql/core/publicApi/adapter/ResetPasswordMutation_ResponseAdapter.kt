/*
 * Converts the JSON data object of ResetPasswordMutation to and from its Kotlin Data value, which
 * holds one nullable boolean. fromJson reads from inside an already opened object, and toJson
 * writes just the name and value.
 */
package com.prirelor.graphql.core.publicApi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prirelor.graphql.core.publicApi.ResetPasswordMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object ResetPasswordMutation_ResponseAdapter {
  public object Data : Adapter<ResetPasswordMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("resetPassword")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ResetPasswordMutation.Data {
      // Ends up true, false or null; null covers both an absent key and an explicit JSON null.
      var resetPassword: Boolean? = null

      while (true) {
        // selectName returns 0 for resetPassword and -1 when no listed key remains, which exits
        // the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> resetPassword = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ResetPasswordMutation.Data(
        resetPassword = resetPassword
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ResetPasswordMutation.Data
    ) {
      writer.name("resetPassword")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.resetPassword)
    }
  }
}
