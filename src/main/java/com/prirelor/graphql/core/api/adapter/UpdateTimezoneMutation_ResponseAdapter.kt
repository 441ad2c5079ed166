/*
 * Reads and writes the timezone-update mutation's response, in which updateSelf is optional but,
 * when present, must carry an id. Data hands the field to UpdateSelf through obj().nullable(), so
 * a JSON null ends as a null updateSelf and an object is read field by field. The two levels
 * differ in strictness: a missing updateSelf is accepted, while a missing id makes UpdateSelf
 * fail.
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
import com.prirelor.graphql.core.api.UpdateTimezoneMutation

public object UpdateTimezoneMutation_ResponseAdapter {
  public object Data : Adapter<UpdateTimezoneMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("updateSelf")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateTimezoneMutation.Data {
      var _updateSelf: UpdateTimezoneMutation.UpdateSelf? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null here comes either from the nullable wrapper or from the name never appearing,
          // and both give the same Data.
          0 -> _updateSelf = UpdateSelf.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UpdateTimezoneMutation.Data(
        updateSelf = _updateSelf
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateTimezoneMutation.Data,
    ) {
      writer.name("updateSelf")
      UpdateSelf.obj().nullable().toJson(writer, customScalarAdapters, value.updateSelf)
    }
  }

  public object UpdateSelf : Adapter<UpdateTimezoneMutation.UpdateSelf> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateTimezoneMutation.UpdateSelf {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is the non-null string adapter, unlike the nullable one used for the
          // optional fields in the other files.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the object ended without id, missingField raises an error rather than returning an
      // UpdateSelf.
      return UpdateTimezoneMutation.UpdateSelf(
        id = _id ?: missingField(reader, "id")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateTimezoneMutation.UpdateSelf,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
