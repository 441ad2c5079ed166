/*
 * Writes the createSnippet mutation's variables as JSON fields. missionId, partId and the nested
 * source object are written on every call. timeZone is written only when its Optional is Present.
 */
package com.prirelor.graphql.core.api.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.prirelor.graphql.core.api.CreateSnippetMutation
import com.prirelor.graphql.core.api.type.adapter.SourceInput_InputAdapter

@Suppress(
  "RedundantVisibilityModifier",
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PropertyName",
  "RedundantExplicitType",
  "LocalVariableName",
  "RemoveRedundantQualifierName",
  "UNUSED_ANONYMOUS_PARAMETER"
)
public object CreateSnippetMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: CreateSnippetMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit {
    writer.name("missionId")
    // StringAdapter writes missionId, and partId below, as non-null strings.
    StringAdapter.toJson(writer, customScalarAdapters, value.missionId)
    writer.name("partId")
    StringAdapter.toJson(writer, customScalarAdapters, value.partId)
    writer.name("source")
    // obj() writes source as a nested JSON object, whose fields come from
    // SourceInput_InputAdapter.
    SourceInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.source)
    // An Absent timeZone leaves the key out, while Present(null) sends an explicit null.
    if (value.timeZone is Optional.Present) {
      writer.name("timeZone")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.timeZone)
    }
  }
}
