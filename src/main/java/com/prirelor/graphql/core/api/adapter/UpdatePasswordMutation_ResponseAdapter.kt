/*
 * Reads and writes the password-update mutation's response, whose only field, updateSelf, may be
 * null. Data delegates to UpdateSelf through obj().nullable(), so a JSON null yields a null
 * updateSelf, while an object is opened, read field by field and closed. UpdateSelf holds one
 * optional authenticationToken string. Neither level calls missingField, so a response lacking
 * either name still parses, with the value left null.
 */
package com.prirelor.graphql.core.api.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.UpdatePasswordMutation

public object UpdatePasswordMutation_ResponseAdapter {
  public object Data : Adapter<UpdatePasswordMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("updateSelf")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePasswordMutation.Data {
      var _updateSelf: UpdatePasswordMutation.UpdateSelf? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A literal JSON null here is handled by the nullable wrapper before UpdateSelf runs.
          0 -> _updateSelf = UpdateSelf.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UpdatePasswordMutation.Data(
        updateSelf = _updateSelf
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatePasswordMutation.Data,
    ) {
      writer.name("updateSelf")
      // Writing follows reading: a null updateSelf is written as JSON null, and otherwise it is
      // written as a nested object.
      UpdateSelf.obj().nullable().toJson(writer, customScalarAdapters, value.updateSelf)
    }
  }

  public object UpdateSelf : Adapter<UpdatePasswordMutation.UpdateSelf> {
    public val RESPONSE_NAMES: List<String> = listOf("authenticationToken")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePasswordMutation.UpdateSelf {
      var _authenticationToken: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts JSON null, so authenticationToken can be absent or null
          // and UpdateSelf is still built.
          0 -> _authenticationToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UpdatePasswordMutation.UpdateSelf(
        authenticationToken = _authenticationToken
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatePasswordMutation.UpdateSelf,
    ) {
      writer.name("authenticationToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.authenticationToken)
    }
  }
}
