/*
 * Converts the MessageFields fragment and its nested author and avatar objects between Apollo JSON
 * and the data classes. Each adapter object reads a field by matching its name against its
 * RESPONSE_NAMES list, and writes every field back in that same order. The top adapter hands
 * author to the Author adapter, which hands avatar to the Avatar adapter. Each of these handoffs
 * is wrapped with obj() and nullable(), so the nested object is opened and closed for it and a
 * JSON null yields null.
 */
package com.prirelor.graphql.core.api.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prirelor.core.api.adapter.DateAdapter
import java.util.Date

object MessageFieldsImpl_ResponseAdapter {
  object MessageFields : Adapter<com.prirelor.graphql.core.api.fragment.MessageFields> {
    /**
     * fromJson maps the index that selectName returns to a field, so reordering this list without
     * reordering the when branches would assign values to the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "wasRead", "isMine", "staff", "body", "createdAt", "author")

    /**
     * Reads fields of an object the reader is already inside, and fields missing from the JSON
     * stay null. For example, {"id":"m1","author":{"name":"A"}} gives id "m1" and an Author with
     * name "A" and avatar null; every other field is null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prirelor.graphql.core.api.fragment.MessageFields {
      var id: String? = null
      var wasRead: Boolean? = null
      var isMine: Boolean? = null
      var staff: Boolean? = null
      var body: String? = null
      var createdAt: Date? = null
      var author: com.prirelor.graphql.core.api.fragment.MessageFields.Author? = null
      // Loops until selectName yields a value outside 0..6, which the else branch turns into a
      // break; a repeated name just overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> wasRead = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> isMine = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> staff = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> body = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> createdAt = DateAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj() opens and closes the nested JSON object around the Author adapter, and
          // nullable() returns null for a JSON null author without calling that adapter.
          6 -> author = Author.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prirelor.graphql.core.api.fragment.MessageFields(
        id = id,
        wasRead = wasRead,
        isMine = isMine,
        staff = staff,
        body = body,
        createdAt = createdAt,
        author = author
      )
    }

    /**
     * Writes all seven names, including those whose value is null, into an object the caller has
     * already begun; the key order matches RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prirelor.graphql.core.api.fragment.MessageFields) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("wasRead")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.wasRead)
      writer.name("isMine")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isMine)
      writer.name("staff")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.staff)
      writer.name("body")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.body)
      writer.name("createdAt")
      DateAdapter.nullable().toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("author")
      Author.obj().nullable().toJson(writer, customScalarAdapters, value.author)
    }
  }

  /**
   * The same scheme one level down: it reads and writes the author's name and passes avatar
   * through the Avatar adapter.
   */
  object Author : Adapter<com.prirelor.graphql.core.api.fragment.MessageFields.Author> {
    val RESPONSE_NAMES: List<String> = listOf("name", "avatar")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prirelor.graphql.core.api.fragment.MessageFields.Author {
      var name: String? = null
      var avatar: com.prirelor.graphql.core.api.fragment.MessageFields.Avatar? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // As with author, a JSON null avatar becomes null rather than an Avatar with null
          // fields.
          1 -> avatar = Avatar.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prirelor.graphql.core.api.fragment.MessageFields.Author(
        name = name,
        avatar = avatar
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prirelor.graphql.core.api.fragment.MessageFields.Author
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("avatar")
      Avatar.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
    }
  }

  object Avatar : Adapter<com.prirelor.graphql.core.api.fragment.MessageFields.Avatar> {
    val RESPONSE_NAMES: List<String> = listOf("thumbUrl")

    /**
     * With a single expected name, any selectName result other than 0 ends the loop, so an object
     * without thumbUrl gives Avatar(thumbUrl = null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prirelor.graphql.core.api.fragment.MessageFields.Avatar {
      var thumbUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> thumbUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prirelor.graphql.core.api.fragment.MessageFields.Avatar(
        thumbUrl = thumbUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prirelor.graphql.core.api.fragment.MessageFields.Avatar
    ) {
      writer.name("thumbUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbUrl)
    }
  }
}
