/*
 * Converts Currency to and from JSON strings: reading passes the token to Currency.safeValueOf, so
 * an unlisted code becomes UNKNOWN__, and writing emits the rawValue.
 */
package com.prirelor.graphql.core.scout.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prirelor.graphql.core.scout.type.Currency

public object Currency_ResponseAdapter : Adapter<Currency> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Currency {
    // The !! still throws on a null token; the UNKNOWN__ fallback only covers strings that are
    // present.
    val rawValue = reader.nextString()!!
    return Currency.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Currency,
  ) {
    writer.value(value.rawValue)
  }
}
