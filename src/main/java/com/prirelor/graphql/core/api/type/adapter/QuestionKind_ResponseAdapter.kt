/*
 * Converts QuestionKind values to and from JSON strings: reading takes the next string token and
 * resolves it through QuestionKind.safeValueOf, and writing emits the value's rawValue.
 */
package com.prirelor.graphql.core.api.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prirelor.graphql.core.api.type.QuestionKind

public object QuestionKind_ResponseAdapter : Adapter<QuestionKind> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestionKind {
    // The !! makes a null token throw a NullPointerException here instead of producing a
    // QuestionKind.
    val rawValue = reader.nextString()!!
    return QuestionKind.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: QuestionKind,
  ) {
    writer.value(value.rawValue)
  }
}
