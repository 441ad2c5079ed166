/*
 * Maps RecruitType to and from its JSON string form: fromJson hands the raw token to
 * RecruitType.safeValueOf, and toJson writes back the rawValue held by the enum entry.
 */
package com.prirelor.graphql.core.api.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prirelor.graphql.core.api.type.RecruitType

public object RecruitType_ResponseAdapter : Adapter<RecruitType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecruitType {
    // A null token is not accepted: the !! throws before any lookup happens.
    val rawValue = reader.nextString()!!
    return RecruitType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RecruitType,
  ) {
    writer.value(value.rawValue)
  }
}
