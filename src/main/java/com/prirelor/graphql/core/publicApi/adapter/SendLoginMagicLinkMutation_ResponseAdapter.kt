/*
 * Converts the SendLoginMagicLinkMutation response between JSON and Kotlin in two levels: Data
 * requires a passwordless object, and Passwordless carries one nullable ssoPath string. Reading
 * goes from Data.fromJson into Passwordless.fromJson through obj(), which begins and ends the
 * nested JSON object, and writing mirrors that order. Only passwordless is enforced: an absent
 * passwordless key fails the read, while an absent ssoPath leaves null.
 */
package com.prirelor.graphql.core.publicApi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.publicApi.SendLoginMagicLinkMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object SendLoginMagicLinkMutation_ResponseAdapter {
  public object Data : Adapter<SendLoginMagicLinkMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("passwordless")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SendLoginMagicLinkMutation.Data {
      // Starts null so that, after the loop, an absent passwordless key can be detected and
      // reported.
      var passwordless: SendLoginMagicLinkMutation.Passwordless? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens the nested JSON object, hands it to Passwordless.fromJson, and closes it
          // again.
          0 -> passwordless = Passwordless.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws naming passwordless when the key never appeared, so Data is never
      // built with a null passwordless.
      return SendLoginMagicLinkMutation.Data(
        passwordless = passwordless ?: missingField(reader, "passwordless")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SendLoginMagicLinkMutation.Data
    ) {
      writer.name("passwordless")
      // obj() writes the braces of the nested object around the ssoPath field that
      // Passwordless.toJson writes.
      Passwordless.obj().toJson(writer, customScalarAdapters, value.passwordless)
    }
  }

  public object Passwordless : Adapter<SendLoginMagicLinkMutation.Passwordless> {
    public val RESPONSE_NAMES: List<String> = listOf("ssoPath")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SendLoginMagicLinkMutation.Passwordless {
      var ssoPath: String? = null

      // The loop ends when selectName returns -1, meaning this nested object has no listed key
      // left.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ssoPath = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SendLoginMagicLinkMutation.Passwordless(
        ssoPath = ssoPath
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SendLoginMagicLinkMutation.Passwordless
    ) {
      writer.name("ssoPath")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ssoPath)
    }
  }
}
