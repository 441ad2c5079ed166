/*
 * Maps the IssueReason enum to and from its raw JSON string, including when the enum is used as an
 * element of a list.
 */
package com.prirelor.graphql.core.api.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prirelor.graphql.core.api.type.IssueReason

public object IssueReason_ResponseAdapter : Adapter<IssueReason> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IssueReason {
    // The !! turns a null from nextString into a NullPointerException before IssueReason's lookup
    // runs.
    val rawValue = reader.nextString()!!
    return IssueReason.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: IssueReason,
  ) {
    // Writes rawValue, so each reason in a list appears as one string element.
    writer.value(value.rawValue)
  }
}
