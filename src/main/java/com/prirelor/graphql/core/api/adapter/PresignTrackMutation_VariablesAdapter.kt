/*
 * Writes the presign mutation's variables: trackId and filename always, and parts only when it is
 * Present.
 */
package com.prirelor.graphql.core.api.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.prirelor.graphql.core.api.PresignTrackMutation

public object PresignTrackMutation_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    value: PresignTrackMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("trackId")
    StringAdapter.toJson(writer, customScalarAdapters, value.trackId)
    writer.name("filename")
    StringAdapter.toJson(writer, customScalarAdapters, value.filename)
    // With parts = Optional.Present(3) the output gains "parts": 3. Present(null) writes "parts":
    // null, and Absent leaves the key out entirely.
    if (value.parts is Optional.Present) {
      writer.name("parts")
      // present() unwraps the Optional so that NullableIntAdapter receives the plain Int or null.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.parts)
    }
  }
}
