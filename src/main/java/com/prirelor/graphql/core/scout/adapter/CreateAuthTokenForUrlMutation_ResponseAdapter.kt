/*
 * Converts the JSON response of the create-token mutation into CreateAuthTokenForUrlMutation
 * objects and writes them back in the same shape. Data reads the top-level "createToken" entry and
 * hands its nested object to CreateToken through obj().nullable(), so a JSON null there yields a
 * null createToken rather than an error. CreateToken then requires a non-null "token" string. Each
 * fromJson keeps reading until selectName yields an index it does not list. Each toJson writes
 * only the name/value pairs and leaves the enclosing braces to its caller.
 */
package com.prirelor.graphql.core.scout.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.scout.CreateAuthTokenForUrlMutation

// @formatter:off
@Suppress("DEPRECATION", "DEPRECATED_SYMBOL_WITH_MESSAGE")
public object CreateAuthTokenForUrlMutation_ResponseAdapter {
  public object CreateToken : Adapter<CreateAuthTokenForUrlMutation.CreateToken> {
    /**
     * Positions in this list are the indices matched by the when branches below, so reordering or
     * adding a name means renumbering those branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("token")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateAuthTokenForUrlMutation.CreateToken {
      var _token: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _token = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response object without "token" makes missingField throw here instead of building an
      // object with a missing value.
      return com.prirelor.graphql.core.scout.CreateAuthTokenForUrlMutation.CreateToken(
          token = if(_token == null) missingField(reader, "token") else _token
      )
    }


    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateAuthTokenForUrlMutation.CreateToken,
    ) {
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }

  public object Data : Adapter<CreateAuthTokenForUrlMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("createToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateAuthTokenForUrlMutation.Data {
      var _createToken: CreateAuthTokenForUrlMutation.CreateToken? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around CreateToken.fromJson, and
          // nullable() returns null on a JSON null without calling it.
          0 -> _createToken = com.prirelor.graphql.core.scout.adapter.CreateAuthTokenForUrlMutation_ResponseAdapter.CreateToken.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent "createToken" key leaves _createToken at its initial null, so absence and a JSON
      // null both give a null createToken.
      return CreateAuthTokenForUrlMutation.Data(
          createToken = _createToken
      )
    }


    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateAuthTokenForUrlMutation.Data,
    ) {
      writer.name("createToken")
      com.prirelor.graphql.core.scout.adapter.CreateAuthTokenForUrlMutation_ResponseAdapter.CreateToken.obj().nullable().toJson(writer, customScalarAdapters, value.createToken)
    }
  }
}
// @formatter:on
