/*
 * Maps the JSON response of the create-comment mutation to and from Kotlin models in two levels:
 * Data reads the createComment object and passes it to CreateComment, which reads only id. Each
 * fromJson keeps values in locals until the loop over wanted names ends, then builds the model.
 * Nothing is required, so an empty object yields a Data whose createComment is null.
 */
package com.prirelor.graphql.core.api.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.CreateCommentMutation

object CreateCommentMutation_ResponseAdapter {
  object Data : Adapter<CreateCommentMutation.Data> {
    /**
     * The order here sets the indexes that the when below matches on.
     */
    val RESPONSE_NAMES = listOf("createComment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCommentMutation.Data {
      var _createComment: CreateCommentMutation.CreateComment? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null comment pass as null; obj() consumes the nested object's
          // braces around CreateComment.fromJson.
          0 -> _createComment = CreateComment.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return CreateCommentMutation.Data(
        createComment = _createComment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateCommentMutation.Data) {
      writer.name("createComment")
      CreateComment.obj().nullable().toJson(writer, customScalarAdapters, value.createComment)
    }
  }

  object CreateComment : Adapter<CreateCommentMutation.CreateComment> {
    val RESPONSE_NAMES = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCommentMutation.CreateComment {
      var _id: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return CreateCommentMutation.CreateComment(
        id = _id
      )
    }

    /**
     * Always writes id, as null when it is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateCommentMutation.CreateComment) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
