/*
 * Reads and writes the code-verification mutation's response: a possibly null verifyCode object
 * holding one possibly null phoneVerified flag. Data reaches VerifyCode through obj().nullable(),
 * which maps JSON null to Kotlin null and otherwise opens and closes the nested object around
 * VerifyCode's name loop. No field is required, so an empty object parses to Data with verifyCode
 * null, and {"verifyCode":{}} gives a VerifyCode with phoneVerified null.
 */
package com.prirelor.graphql.core.api.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.VerifyCodeMutation

public object VerifyCodeMutation_ResponseAdapter {
  public object Data : Adapter<VerifyCodeMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("verifyCode")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyCodeMutation.Data {
      var _verifyCode: VerifyCodeMutation.VerifyCode? = null

      // Only index 0 is assigned, and any other result from selectName ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _verifyCode = VerifyCode.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return VerifyCodeMutation.Data(
        verifyCode = _verifyCode
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VerifyCodeMutation.Data,
    ) {
      writer.name("verifyCode")
      VerifyCode.obj().nullable().toJson(writer, customScalarAdapters, value.verifyCode)
    }
  }

  public object VerifyCode : Adapter<VerifyCodeMutation.VerifyCode> {
    public val RESPONSE_NAMES: List<String> = listOf("phoneVerified")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyCodeMutation.VerifyCode {
      var _phoneVerified: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter returns null for a JSON null, so the flag has three outcomes:
          // true, false or null.
          0 -> _phoneVerified = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return VerifyCodeMutation.VerifyCode(
        phoneVerified = _phoneVerified
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VerifyCodeMutation.VerifyCode,
    ) {
      // toJson always writes the phoneVerified name, even when the value is null.
      writer.name("phoneVerified")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.phoneVerified)
    }
  }
}
