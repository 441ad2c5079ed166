/*
 * Writes the createGarsavexEvent mutation's variables as JSON fields. screenerId is written only
 * when the caller set it, and events is always written through GarsavexEventInput_InputAdapter.
 */
package com.prirelor.graphql.core.api.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.prirelor.graphql.core.api.CreateGarsavexEventMutation
import com.prirelor.graphql.core.api.type.adapter.GarsavexEventInput_InputAdapter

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
object CreateGarsavexEventMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: CreateGarsavexEventMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit {
    // Absent leaves the screenerId key out of the JSON entirely, while Present(null) writes an
    // explicit null through NullableStringAdapter.
    if (value.screenerId is Optional.Present) {
      // Each name call must come just before the write of its value.
      writer.name("screenerId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.screenerId)
    }
    writer.name("events")
    // list() writes a JSON array with one object per event via obj(); an empty list is written as
    // [].
    GarsavexEventInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.events)
  }
}
