/*
 * Converts the createSnippet mutation's JSON response to and from Kotlin objects. Data reads the
 * single createSnippet key and passes its object to CreateSnippet, which reads the id. Unlike the
 * nested id, the top-level result is optional. A missing or null createSnippet yields Data with a
 * null field, while a present object without an id fails.
 */
package com.prirelor.graphql.core.api.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.CreateSnippetMutation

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
object CreateSnippetMutation_ResponseAdapter {
  object CreateSnippet : Adapter<CreateSnippetMutation.CreateSnippet> {
    /**
     * The index of each name here is the branch number matched in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSnippetMutation.CreateSnippet {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only selectName result 0 stores a value; any other result ends the loop.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField is reached only when no id value was stored, so a CreateSnippet is never
      // built with a null id.
      if (id == null) missingField(reader, "id")


      return CreateSnippetMutation.CreateSnippet(
        id = id
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateSnippetMutation.CreateSnippet) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object Data : Adapter<CreateSnippetMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("createSnippet")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSnippetMutation.Data {
      var createSnippet: CreateSnippetMutation.CreateSnippet? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a Kotlin null before obj() would hand it to
          // CreateSnippet.
          0 -> createSnippet = CreateSnippet.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // There is no missingField check here, so an absent createSnippet key gives the same result
      // as an explicit null.
      return CreateSnippetMutation.Data(
        createSnippet = createSnippet
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateSnippetMutation.Data) {
      writer.name("createSnippet")
      // Mirrors the read chain, so a null createSnippet is written as a JSON null under the key.
      CreateSnippet.obj().nullable().toJson(writer, customScalarAdapters, value.createSnippet)
    }
  }
}
