/*
 * Reads a PayoutType from a JSON string by passing it to PayoutType.safeValueOf, and writes one
 * back as its rawValue.
 */
package com.prirelor.kmp.app.api.scout.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prirelor.kmp.app.api.scout.type.PayoutType

public object PayoutType_ResponseAdapter : Adapter<PayoutType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayoutType {
    // A null string fails the !! assertion, so this adapter expects a non-null value.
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
