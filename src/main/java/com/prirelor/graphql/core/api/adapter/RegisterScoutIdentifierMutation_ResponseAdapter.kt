/*
 * Converts the RegisterScoutIdentifierMutation response between JSON and its Kotlin model. Data
 * passes the nested object to RegisterScoutIdentifier through obj(), which opens and closes it.
 * Unlike the required nested id, the top-level field is wrapped in nullable(), so the mutation
 * result may be absent.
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
import com.prirelor.graphql.core.api.RegisterScoutIdentifierMutation

public object RegisterScoutIdentifierMutation_ResponseAdapter {
  public object Data : Adapter<RegisterScoutIdentifierMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("registerScoutIdentifier")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterScoutIdentifierMutation.Data {
      var _registerScoutIdentifier: RegisterScoutIdentifierMutation.RegisterScoutIdentifier? =
          null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into Kotlin null before obj() would try to open an
          // object.
          0 -> _registerScoutIdentifier = RegisterScoutIdentifier.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // There is no missingField check here, so {"registerScoutIdentifier":null} and {} both give
      // Data(registerScoutIdentifier = null).
      return RegisterScoutIdentifierMutation.Data(
        registerScoutIdentifier = _registerScoutIdentifier
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RegisterScoutIdentifierMutation.Data,
    ) {
      writer.name("registerScoutIdentifier")
      // A null value is written as JSON null after the name, so the key still appears in the
      // output.
      RegisterScoutIdentifier.obj().nullable().toJson(writer, customScalarAdapters,
          value.registerScoutIdentifier)
    }
  }

  public object RegisterScoutIdentifier : Adapter<RegisterScoutIdentifierMutation.RegisterScoutIdentifier> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterScoutIdentifierMutation.RegisterScoutIdentifier {
      var _id: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // StringAdapter yields a non-null String, and missingField throws when id never appeared. So
      // {"id":"a1"} gives id "a1", while {} fails.
      return RegisterScoutIdentifierMutation.RegisterScoutIdentifier(id = _id ?: missingField(reader,
          "id"))
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RegisterScoutIdentifierMutation.RegisterScoutIdentifier,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
