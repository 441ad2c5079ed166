/*
 * Writes the message mutation's variables. Each optional id is written only when it is Present,
 * and body is always written.
 */
package com.prirelor.graphql.core.api.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.prirelor.graphql.core.api.MessageResearchersMutation

public object MessageResearchersMutation_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    value: MessageResearchersMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Optional.Present(null) writes "missionId": null, while Absent writes no key at all.
    // present() unwraps the Optional before the nullable string adapter writes the value.
    if (value.missionId is Optional.Present) {
      writer.name("missionId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.missionId)
    }
    // panelId follows the same rule: Present(null) becomes an explicit null, and Absent leaves the
    // key out.
    if (value.panelId is Optional.Present) {
      writer.name("panelId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.panelId)
    }
    writer.name("body")
    // body is required and is written last, as a plain string.
    StringAdapter.toJson(writer, customScalarAdapters, value.body)
  }
}
