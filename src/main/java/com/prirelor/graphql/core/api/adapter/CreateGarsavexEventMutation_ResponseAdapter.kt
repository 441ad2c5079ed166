/*
 * Converts the createGarsavexEvent mutation's JSON response to and from Kotlin objects. Data reads
 * the top-level key and passes each array element to CreateGarsavexEvent, which reads the id of
 * one event. Both fromJson methods loop on selectName over their RESPONSE_NAMES and build the
 * object once the loop ends. Each toJson writes the same keys, through the same adapters, that
 * fromJson reads.
 */
package com.prirelor.graphql.core.api.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.CreateGarsavexEventMutation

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
/**
 * Reads and writes the createGarsavexEvent mutation response, where the field is a list of nullable
 * event objects.
 */
object CreateGarsavexEventMutation_ResponseAdapter {
  object CreateGarsavexEvent : Adapter<CreateGarsavexEventMutation.CreateGarsavexEvent> {
    /**
     * A name's position in this list is the number selectName returns for it, so it must match the
     * branch number in fromJson's when.
     */
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateGarsavexEventMutation.CreateGarsavexEvent {
      var id: String? = null

      while (true) {
        // Any result other than 0 ends the loop, so id is the only key that fills a value here.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id is required, so a response object without it fails instead of producing a
      // CreateGarsavexEvent.
      if (id == null) missingField(reader, "id")


      return CreateGarsavexEventMutation.CreateGarsavexEvent(
        id = id
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateGarsavexEventMutation.CreateGarsavexEvent) {
      writer.name("id")
      // StringAdapter takes a non-null String, matching the required id that fromJson insists on.
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object Data : Adapter<CreateGarsavexEventMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("createGarsavexEvent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateGarsavexEventMutation.Data {
      var createGarsavexEvent: List<CreateGarsavexEventMutation.CreateGarsavexEvent?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads the JSON array, nullable() lets each element be null, and obj() reads a
          // non-null element through CreateGarsavexEvent; for example [{"id":"a"}, null] becomes a
          // list holding CreateGarsavexEvent("a") and then null.
          0 -> createGarsavexEvent = CreateGarsavexEvent.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing createGarsavexEvent key fails here; an empty list is accepted.
      if (createGarsavexEvent == null) missingField(reader, "createGarsavexEvent")


      return CreateGarsavexEventMutation.Data(
        createGarsavexEvent = createGarsavexEvent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateGarsavexEventMutation.Data) {
      writer.name("createGarsavexEvent")
      // The same adapter chain as in fromJson, so a written list keeps its null elements in place.
      CreateGarsavexEvent.obj().nullable().list().toJson(writer, customScalarAdapters, value.createGarsavexEvent)
    }
  }
}
