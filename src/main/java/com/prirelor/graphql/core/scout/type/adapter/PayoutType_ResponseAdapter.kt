/*
 * Converts PayoutType to and from JSON strings, using the com.apollographql.apollo3 Adapter,
 * JsonReader and JsonWriter types.
 */
package com.prirelor.graphql.core.scout.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.prirelor.graphql.core.scout.type.PayoutType

public object PayoutType_ResponseAdapter : Adapter<PayoutType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayoutType {
    // The !! makes a null token throw rather than produce a PayoutType.
    val rawValue = reader.nextString()!!
    return PayoutType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PayoutType,
  ) {
    writer.value(value.rawValue)
  }
}
