/*
 * Converts the createTimelineEvent mutation's JSON response to and from Kotlin objects. Data reads
 * the createTimelineEvent key and passes its object to CreateTimelineEvent, which reads the id.
 * Neither reader calls missingField, so a response can lack either key without failing. The
 * lacking values come through as null instead.
 */
package com.prirelor.graphql.core.api.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.CreateTimelineEventMutation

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
object CreateTimelineEventMutation_ResponseAdapter {
  object CreateTimelineEvent : Adapter<CreateTimelineEventMutation.CreateTimelineEvent> {
    /**
     * The index of each name here is the branch number in fromJson's when.
     */
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateTimelineEventMutation.CreateTimelineEvent {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null, so here both a null id and a missing one
          // leave id as null.
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      // With no required-field check, the object can be built with a null id; for example {}
      // yields CreateTimelineEvent(id = null).
      return CreateTimelineEventMutation.CreateTimelineEvent(
        id = id
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateTimelineEventMutation.CreateTimelineEvent) {
      writer.name("id")
      // A null id is written as an explicit JSON null rather than being left out.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object Data : Adapter<CreateTimelineEventMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("createTimelineEvent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateTimelineEventMutation.Data {
      var createTimelineEvent: CreateTimelineEventMutation.CreateTimelineEvent? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a Kotlin null before obj() calls
          // CreateTimelineEvent.fromJson.
          0 -> createTimelineEvent = CreateTimelineEvent.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An absent createTimelineEvent key and an explicit null both give Data with a null field.
      return CreateTimelineEventMutation.Data(
        createTimelineEvent = createTimelineEvent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateTimelineEventMutation.Data) {
      writer.name("createTimelineEvent")
      // Uses the same adapter chain as fromJson, so output written here reads back to an equal
      // value.
      CreateTimelineEvent.obj().nullable().toJson(writer, customScalarAdapters, value.createTimelineEvent)
    }
  }
}
