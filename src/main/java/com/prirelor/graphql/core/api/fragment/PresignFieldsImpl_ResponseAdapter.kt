/*
 * Converts the PresignFields fragment between Apollo's streaming JSON and the PresignFields data
 * class. fromJson collects six values from an object that is already open, using each name's
 * position in RESPONSE_NAMES, and then builds the class. toJson writes the same names in the same
 * order. Only partUrls is required, and it is read as a non-null list of non-null strings.
 */
package com.prirelor.graphql.core.api.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField

object PresignFieldsImpl_ResponseAdapter {
  object PresignFields : Adapter<com.prirelor.graphql.core.api.fragment.PresignFields> {
    val RESPONSE_NAMES: List<String> = listOf("id", "url", "partUrls", "parts", "uploadId",
        "fileSize")

    /**
     * Loops until selectName returns -1 at the end of the object, skipping unknown names. If a key
     * repeats, the last value wins. parts and fileSize are read as nullable Ints.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prirelor.graphql.core.api.fragment.PresignFields {
      var id: kotlin.String? = null
      var url: kotlin.String? = null
      var partUrls: List<kotlin.String>? = null
      var parts: kotlin.Int? = null
      var uploadId: kotlin.String? = null
      var fileSize: kotlin.Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> partUrls = StringAdapter.list().fromJson(reader, customScalarAdapters)
          3 -> parts = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> uploadId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> fileSize = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.prirelor.graphql.core.api.fragment.PresignFields(
        id = id,
        url = url,
        partUrls = partUrls ?: missingField(reader, "partUrls"),
        parts = parts,
        uploadId = uploadId,
        fileSize = fileSize
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prirelor.graphql.core.api.fragment.PresignFields
    ) {
      // The caller must open and close the surrounding object. Optional values that are null are
      // written as JSON null.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("partUrls")
      StringAdapter.list().toJson(writer,
          customScalarAdapters, value.partUrls)
      writer.name("parts")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.parts)
      writer.name("uploadId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.uploadId)
      writer.name("fileSize")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.fileSize)
    }
  }
}
