/*
 * Reads and writes the response of the join-room mutation. Data requires a "joinRoom" object and
 * passes it to the JoinRoom adapter, which reads the optional "id" and "accessToken" strings.
 * Reading matches each key by its index in RESPONSE_NAMES, and writing emits the keys in list
 * order.
 */
package com.prirelor.graphql.core.api.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.JoinRoomMutation
import kotlin.collections.listOf

public object JoinRoomMutation_ResponseAdapter {
  public object Data : Adapter<JoinRoomMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "joinRoom"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JoinRoomMutation.Data {
      var _joinRoom: JoinRoomMutation.JoinRoom? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads the nested object straight from the stream without buffering, because
          // JoinRoom never rewinds the reader.
          0 -> _joinRoom = JoinRoom.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws, so a response without "joinRoom" fails instead of producing Data.
      return JoinRoomMutation.Data(
        joinRoom = _joinRoom ?: missingField(reader, "joinRoom")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JoinRoomMutation.Data
    ) {
      writer.name("joinRoom")
      JoinRoom.obj(false).toJson(writer, customScalarAdapters, value.joinRoom)
    }
  }

  public object JoinRoom : Adapter<JoinRoomMutation.JoinRoom> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "accessToken"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JoinRoomMutation.JoinRoom {
      var _id: String? = null
      var _accessToken: String? = null

      while(true) {
        // Index 0 is "id" and index 1 is "accessToken", matching the list order; any other result
        // ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _accessToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields may be null, and an absent key gives the same result as an explicit JSON null.
      return JoinRoomMutation.JoinRoom(
        id = _id,
        accessToken = _accessToken
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JoinRoomMutation.JoinRoom
    ) {
      // Both keys are written every time, and a null value is written as JSON null.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("accessToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
    }
  }
}
