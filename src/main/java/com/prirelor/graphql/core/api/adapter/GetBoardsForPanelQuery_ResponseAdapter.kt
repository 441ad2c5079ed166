/*
 * Converts the JSON response of the boards-for-panel query into GetBoardsForPanelQuery model
 * objects and back. Data reads a nullable list of nullable panels. Each Panel reads a list of
 * boards, each Board a list of stims, and Stim reads the leaf fields, handing kind to
 * StimType_ResponseAdapter. Each level wraps the next level's adapter with obj(), list() and
 * nullable(), so the nesting of the JSON mirrors the nesting of the model. The adapter objects
 * keep no mutable state, and each fromJson holds its fields in local variables.
 */
package com.prirelor.graphql.core.api.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.GetBoardsForPanelQuery
import com.prirelor.graphql.core.api.type.StimType
import com.prirelor.graphql.core.api.type.adapter.StimType_ResponseAdapter

object GetBoardsForPanelQuery_ResponseAdapter {
  object Board: Adapter<GetBoardsForPanelQuery.Board> {
    /**
     * Order matters here. selectName returns the position of the matched name in this list, and
     * the when branches below are keyed on those positions, so inserting a name shifts every later
     * index.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "stims")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBoardsForPanelQuery.Board {
      var _id: String? = null
      var _stims: List<GetBoardsForPanelQuery.Stim>? = null
      // Fields may arrive in any order, and each match fills its local variable. Any result other
      // than the listed indices ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _stims =
              Stim.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField does not return, which is what lets _id and _stims pass as non-null to the
      // constructor. For {"id":"b1"} with no stims key, the id check passes and the stims check
      // throws.
      if (_id == null) {
        missingField(reader, "id")
      }
      if (_stims == null) {
        missingField(reader, "stims")
      }
      return GetBoardsForPanelQuery.Board(id = _id, stims = _stims)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBoardsForPanelQuery.Board) {
      // Names are written in this fixed order, whatever order they were read in.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("stims")
      Stim.obj().list().toJson(writer, customScalarAdapters, value.stims)
    }
  }

  object Panel: Adapter<GetBoardsForPanelQuery.Panel> {
    val RESPONSE_NAMES: List<String> = listOf("boards")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBoardsForPanelQuery.Panel {
      var _boards: List<GetBoardsForPanelQuery.Board>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _boards =
              Board.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_boards == null) {
        missingField(reader, "boards")
      }
      return GetBoardsForPanelQuery.Panel(boards = _boards)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBoardsForPanelQuery.Panel) {
      writer.name("boards")
      Board.obj().list().toJson(writer, customScalarAdapters, value.boards)
    }
  }

  object Stim: Adapter<GetBoardsForPanelQuery.Stim> {
    val RESPONSE_NAMES: List<String> = listOf("id", "description", "kind", "url", "previewUrl",
        "originalUrl", "universalUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBoardsForPanelQuery.Stim {
      var _id: String? = null
      var _description: String? = null
      var _kind: StimType? = null
      var _url: String? = null
      var _previewUrl: String? = null
      var _originalUrl: String? = null
      var _universalUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // kind is parsed into the StimType enum by its own adapter, which, unlike the string
          // fields, is not wrapped in nullable().
          2 -> _kind = StimType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _previewUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _originalUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _universalUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id and kind are required. The five other strings use NullableStringAdapter, so an
      // object with id and kind but no url keys yields a Stim whose four url fields and
      // description are all null.
      if (_id == null) {
        missingField(reader, "id")
      }
      if (_kind == null) {
        missingField(reader, "kind")
      }
      return GetBoardsForPanelQuery.Stim(
        id = _id,
        description = _description,
        kind = _kind,
        url = _url,
        previewUrl = _previewUrl,
        originalUrl = _originalUrl,
        universalUrl = _universalUrl
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBoardsForPanelQuery.Stim) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("kind")
      // The nullable string fields after this are still written, as JSON null when unset, rather
      // than skipped.
      StimType_ResponseAdapter.toJson(writer, customScalarAdapters, value.kind)

      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("previewUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.previewUrl)

      writer.name("originalUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.originalUrl)

      writer.name("universalUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.universalUrl)
    }
  }

  object Data: Adapter<GetBoardsForPanelQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("panels")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBoardsForPanelQuery.Data {
      var _panels: List<GetBoardsForPanelQuery.Panel?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _panels =
              Panel.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no missingField check here because panels is nullable, so an absent key leaves it
      // null.
      return GetBoardsForPanelQuery.Data(panels = _panels)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBoardsForPanelQuery.Data) {
      writer.name("panels")
      Panel.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.panels)
    }
  }
}
