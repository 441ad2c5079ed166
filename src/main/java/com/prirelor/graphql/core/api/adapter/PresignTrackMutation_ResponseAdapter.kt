/*
 * Reads and writes the response of the track-presigning mutation. The required "presignTrack"
 * object is parsed twice over one buffered copy: first for "__typename", then, after a rewind, by
 * the PresignFields fragment adapter. The two results are joined in one PresignTrack. Data owns
 * the buffering through obj(true), and PresignTrack relies on it. Writing emits "__typename" and
 * then the fragment's fields inside one JSON object.
 */
package com.prirelor.graphql.core.api.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.PresignTrackMutation
import com.prirelor.graphql.core.api.fragment.PresignFieldsImpl_ResponseAdapter
import kotlin.collections.listOf

public object PresignTrackMutation_ResponseAdapter {
  public object Data : Adapter<PresignTrackMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "presignTrack"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PresignTrackMutation.Data {
      var _presignTrack: PresignTrackMutation.PresignTrack? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering is needed here because PresignTrack.fromJson calls reader.rewind(); with
          // obj(false) the second pass would have nothing to replay.
          0 -> _presignTrack = PresignTrack.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws when the key is absent, so Data never holds a null presignTrack.
      return PresignTrackMutation.Data(
        presignTrack = _presignTrack ?: missingField(reader, "presignTrack")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PresignTrackMutation.Data
    ) {
      writer.name("presignTrack")
      PresignTrack.obj(true).toJson(writer, customScalarAdapters, value.presignTrack)
    }
  }

  public object PresignTrack : Adapter<PresignTrackMutation.PresignTrack> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PresignTrackMutation.PresignTrack {
      var __typename: String? = null

      while(true) {
        // Any key other than "__typename" is left for the fragment pass after the rewind.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment's fields
      reader.rewind()
      // This runs after the rewind, so the fragment starts reading from the first key of the same
      // object.
      val _presignFields = PresignFieldsImpl_ResponseAdapter.PresignFields.fromJson(reader,
          customScalarAdapters)
      // The typename check happens after both passes, so a missing "__typename" still throws even
      // though the fragment parsed.
      return PresignTrackMutation.PresignTrack(
        __typename = __typename ?: missingField(reader, "__typename"),
        presignFields = _presignFields
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PresignTrackMutation.PresignTrack
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields without a preceding name, merging them into the object
      // opened by the obj wrapper in Data.
      PresignFieldsImpl_ResponseAdapter.PresignFields.toJson(writer, customScalarAdapters,
          value.presignFields)
    }
  }
}
