/*
 * Converts the JSON response of the payout email query into GetPayoutEmailQuery data classes and
 * writes them back to JSON. Data reads an optional me object, and Me reads two optional strings,
 * email and alternateEmail. Each fromJson uses the same selectName loop, matching keys against
 * RESPONSE_NAMES until an index outside the list ends it. Every field is nullable, so there are no
 * missingField checks and an absent key simply leaves its value null.
 */
package com.prirelor.kmp.app.api.api.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prirelor.kmp.app.api.api.GetPayoutEmailQuery

public object GetPayoutEmailQuery_ResponseAdapter {
  public object Data : Adapter<GetPayoutEmailQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("me")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPayoutEmailQuery.Data {
      var _me: GetPayoutEmailQuery.Me? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() returns null for a JSON null me without entering Me.fromJson; obj()
          // brackets the object before Me reads its fields.
          0 -> _me = Me.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPayoutEmailQuery.Data(
        me = _me
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPayoutEmailQuery.Data) {
      writer.name("me")
      Me.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }
  }

  public object Me : Adapter<GetPayoutEmailQuery.Me> {
    public val RESPONSE_NAMES: List<String> = listOf("email", "alternateEmail")

    /**
     * email and alternateEmail start as null and stay null unless their key appears, in any order.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPayoutEmailQuery.Me {
      var _email: String? = null
      var _alternateEmail: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _alternateEmail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPayoutEmailQuery.Me(
        email = _email,
        alternateEmail = _alternateEmail
      )
    }

    /**
     * Both keys are always written, with JSON null for a missing value, so a Me with no emails
     * produces {"email":null,"alternateEmail":null}.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPayoutEmailQuery.Me) {
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)

      writer.name("alternateEmail")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.alternateEmail)
    }
  }
}
