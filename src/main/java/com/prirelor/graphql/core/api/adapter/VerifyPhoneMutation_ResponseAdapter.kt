/*
 * Reads and writes the phone-verification mutation's response, shaped like the code-verification
 * one: an optional verifyPhone object with an optional phoneVerified flag. Data passes verifyPhone
 * to VerifyPhone through obj().nullable(), so a JSON null stays null and an object is read name by
 * name until selectName returns no listed index. With no missingField checks, absence at either
 * level yields null rather than an error.
 */
package com.prirelor.graphql.core.api.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.VerifyPhoneMutation

public object VerifyPhoneMutation_ResponseAdapter {
  public object Data : Adapter<VerifyPhoneMutation.Data> {
    /**
     * Holds the single top-level response name, and its index 0 is the only branch in the loop
     * below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("verifyPhone")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyPhoneMutation.Data {
      var _verifyPhone: VerifyPhoneMutation.VerifyPhone? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _verifyPhone = VerifyPhone.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return VerifyPhoneMutation.Data(
        verifyPhone = _verifyPhone
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VerifyPhoneMutation.Data,
    ) {
      writer.name("verifyPhone")
      // On output the name is always written, and a null verifyPhone becomes JSON null through the
      // nullable wrapper.
      VerifyPhone.obj().nullable().toJson(writer, customScalarAdapters, value.verifyPhone)
    }
  }

  public object VerifyPhone : Adapter<VerifyPhoneMutation.VerifyPhone> {
    public val RESPONSE_NAMES: List<String> = listOf("phoneVerified")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyPhoneMutation.VerifyPhone {
      var _phoneVerified: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The flag is kept as Boolean?, so callers must treat null separately from false.
          0 -> _phoneVerified = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return VerifyPhoneMutation.VerifyPhone(
        phoneVerified = _phoneVerified
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VerifyPhoneMutation.VerifyPhone,
    ) {
      writer.name("phoneVerified")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.phoneVerified)
    }
  }
}
