/*
 * Converts the JSON response of the diary-snippets query to and from its generated classes: Data
 * reads the "snippets" array, Snippet reads each entry, and Part reads a snippet's optional nested
 * "part" object. Unlike the list fields, both id fields are required, so reading fails when either
 * id is absent. The adapters are stateless objects, and their toJson methods mirror fromJson field
 * by field.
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
import com.prirelor.graphql.core.api.GetSnippetsForDiaryQuery

object GetSnippetsForDiaryQuery_ResponseAdapter {
  object Part : Adapter<GetSnippetsForDiaryQuery.Part> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSnippetsForDiaryQuery.Part {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // _id stays null only when the "id" key never came up in the loop; missingField then throws,
      // so the constructor below is reached only with an id.
      if(_id == null) {
        missingField(reader, "id")
      }
      return GetSnippetsForDiaryQuery.Part(
        id = _id,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSnippetsForDiaryQuery.Part) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object Snippet : Adapter<GetSnippetsForDiaryQuery.Snippet> {
    val RESPONSE_NAMES: List<String> = listOf("id", "part")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSnippetsForDiaryQuery.Snippet {
      var _id: String? = null
      var _part: GetSnippetsForDiaryQuery.Part? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj reads the nested object, and nullable lets "part": null leave _part null without
          // error; a missing "part" key also leaves it null.
          1 -> _part = Part.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Snippet applies the same required-id rule as Part, while a missing "part" is still
      // allowed.
      if(_id == null) {
        missingField(reader, "id")
      }
      return GetSnippetsForDiaryQuery.Snippet(
        id = _id,
        part = _part
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSnippetsForDiaryQuery.Snippet) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("part")
      Part.obj().nullable().toJson(writer, customScalarAdapters, value.part)
    }
  }

  object Data : Adapter<GetSnippetsForDiaryQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("snippets")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSnippetsForDiaryQuery.Data {
      var _snippets: List<GetSnippetsForDiaryQuery.Snippet?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An empty array gives an empty list, a null element stays a null entry, and "snippets":
          // null or an absent key gives null.
          0 -> _snippets = Snippet.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSnippetsForDiaryQuery.Data(
        snippets = _snippets
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSnippetsForDiaryQuery.Data) {
      writer.name("snippets")
      Snippet.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.snippets)
    }
  }
}
