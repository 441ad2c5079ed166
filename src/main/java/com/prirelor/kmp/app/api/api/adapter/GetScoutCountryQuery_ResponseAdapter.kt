/*
 * Converts the JSON response of the scout-country query to and from GetScoutCountryQuery.Data.
 * Data reads or writes the single "me" field and passes that object to Me, which reads or writes
 * the nullable "country" string. Both readers start with every field set to null, so a field
 * missing from the JSON stays null and does not cause a failure.
 */
package com.prirelor.kmp.app.api.api.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prirelor.kmp.app.api.api.GetScoutCountryQuery

public object GetScoutCountryQuery_ResponseAdapter {
  public object Data : Adapter<GetScoutCountryQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("me")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetScoutCountryQuery.Data {
      var _me: GetScoutCountryQuery.Me? = null
      while (true) {
        // selectName gives the field's index in RESPONSE_NAMES, so branch 0 must stay aligned with
        // "me". Any other result ends the loop, and a repeated "me" overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _me = Me.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetScoutCountryQuery.Data(
        me = _me
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetScoutCountryQuery.Data,
    ) {
      writer.name("me")
      // obj() wraps the Me adapter in the JSON object boundaries, and nullable() writes a JSON
      // null when me is null.
      Me.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }
  }

  public object Me : Adapter<GetScoutCountryQuery.Me> {
    public val RESPONSE_NAMES: List<String> = listOf("country")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetScoutCountryQuery.Me {
      var _country: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetScoutCountryQuery.Me(
        country = _country
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetScoutCountryQuery.Me,
    ) {
      writer.name("country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
    }
  }
}
