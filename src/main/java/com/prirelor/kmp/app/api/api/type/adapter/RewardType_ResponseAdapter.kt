/*
 * Converts this package's RewardType to and from JSON strings: decoding passes the token to
 * RewardType.safeValueOf, and encoding writes rawValue.
 */
package com.prirelor.kmp.app.api.api.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prirelor.kmp.app.api.api.type.RewardType

public object RewardType_ResponseAdapter : Adapter<RewardType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardType {
    // The !! rejects a null token before the lookup, throwing instead of returning a value.
    val rawValue = reader.nextString()!!
    return RewardType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RewardType,
  ) {
    writer.value(value.rawValue)
  }
}
