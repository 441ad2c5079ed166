/*
 * Converts the ConnectXTMutation response between JSON and Kotlin in two levels: Data holds a
 * required passwordless object, and Passwordless holds one nullable ssoPath string. Data.fromJson
 * passes the nested object to Passwordless through obj(), which opens and closes that JSON object
 * around the field reads, and toJson follows the same path when writing. An absent passwordless
 * key stops the read with an error, but an absent ssoPath only yields null.
 */
package com.prirelor.graphql.core.publicApi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.publicApi.ConnectXTMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object ConnectXTMutation_ResponseAdapter {
  public object Data : Adapter<ConnectXTMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("passwordless")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConnectXTMutation.Data {
      var passwordless: ConnectXTMutation.Passwordless? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps Passwordless so the reader enters the nested object before its fields are
          // read and leaves it afterwards.
          0 -> passwordless = Passwordless.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the passwordless key never appeared, the variable is still null and missingField throws
      // with that field name instead of building Data.
      return ConnectXTMutation.Data(
        passwordless = passwordless ?: missingField(reader, "passwordless")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ConnectXTMutation.Data
    ) {
      writer.name("passwordless")
      Passwordless.obj().toJson(writer, customScalarAdapters, value.passwordless)
    }
  }

  public object Passwordless : Adapter<ConnectXTMutation.Passwordless> {
    public val RESPONSE_NAMES: List<String> = listOf("ssoPath")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConnectXTMutation.Passwordless {
      var ssoPath: String? = null

      // The loop ends when selectName returns -1, which means no listed key remains in this nested
      // object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ssoPath = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ConnectXTMutation.Passwordless(
        ssoPath = ssoPath
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ConnectXTMutation.Passwordless
    ) {
      writer.name("ssoPath")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ssoPath)
    }
  }
}
