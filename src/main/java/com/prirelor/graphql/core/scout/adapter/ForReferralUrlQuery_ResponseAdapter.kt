/*
 * Converts the referral-URL query's JSON response into ForReferralUrlQuery.Data and back, handling
 * a single optional "referralUrl" string.
 */
package com.prirelor.graphql.core.scout.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prirelor.graphql.core.scout.ForReferralUrlQuery

// @formatter:off
@Suppress("DEPRECATION", "DEPRECATED_SYMBOL_WITH_MESSAGE")
public object ForReferralUrlQuery_ResponseAdapter {
  public object Data : Adapter<ForReferralUrlQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("referralUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForReferralUrlQuery.Data {
      var _referralUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null as well as a string, so null is a valid
          // value here.
          0 -> _referralUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no missingField check, so an absent key and a JSON null both leave referralUrl
      // null.
      return ForReferralUrlQuery.Data(
          referralUrl = _referralUrl
      )
    }


    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ForReferralUrlQuery.Data,
    ) {
      writer.name("referralUrl")
      // A null referralUrl is written as a JSON null under the same key.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.referralUrl)
    }
  }
}
// @formatter:on
