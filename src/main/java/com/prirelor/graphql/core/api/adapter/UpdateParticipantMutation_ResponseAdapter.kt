/*
 * Converts the participant-update mutation's JSON result to and from Kotlin objects. Data reads
 * the top-level object and hands its one field to UpdateParticipant through obj(), which opens and
 * closes the nested JSON object around that adapter's field loop. UpdateParticipant fills local
 * variables as names arrive and builds the result once the object's names run out. toJson writes
 * the same fields back in a fixed order.
 */
package com.prirelor.graphql.core.api.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.UpdateParticipantMutation
import com.prirelor.graphql.core.api.type.ParticipantRole
import com.prirelor.graphql.core.api.type.adapter.ParticipantRole_ResponseAdapter

public object UpdateParticipantMutation_ResponseAdapter {
  public object Data : Adapter<UpdateParticipantMutation.Data> {
    /**
     * selectName returns positions in this list, so the when branches below must stay in the same
     * order as the names here.
     */
    public val RESPONSE_NAMES: List<String> = listOf("updateParticipant")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateParticipantMutation.Data {
      var _updateParticipant: UpdateParticipantMutation.UpdateParticipant? = null

      // Each pass reads one name, and any result that is not a listed index ends the loop, so
      // unset fields stay null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _updateParticipant = UpdateParticipant.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // updateParticipant is required: if the response never carried it, missingField raises an
      // error instead of building Data.
      return UpdateParticipantMutation.Data(
        updateParticipant = _updateParticipant ?: missingField(reader, "updateParticipant")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateParticipantMutation.Data,
    ) {
      writer.name("updateParticipant")
      UpdateParticipant.obj().toJson(writer, customScalarAdapters, value.updateParticipant)
    }
  }

  public object UpdateParticipant : Adapter<UpdateParticipantMutation.UpdateParticipant> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "identity", "accessToken", "role")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateParticipantMutation.UpdateParticipant {
      // id and accessToken are optional and may stay null, while identity and role must appear.
      // For example, a response with only id and identity still fails, on role.
      var _id: String? = null
      var _identity: String? = null
      var _accessToken: String? = null
      var _role: ParticipantRole? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _identity = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _accessToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _role = ParticipantRole_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UpdateParticipantMutation.UpdateParticipant(
        id = _id,
        identity = _identity ?: missingField(reader, "identity"),
        accessToken = _accessToken,
        role = _role ?: missingField(reader, "role")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateParticipantMutation.UpdateParticipant,
    ) {
      // Fields are written in RESPONSE_NAMES order, and a null id or accessToken is written
      // through NullableStringAdapter rather than skipped.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("identity")
      StringAdapter.toJson(writer, customScalarAdapters, value.identity)

      writer.name("accessToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accessToken)

      writer.name("role")
      ParticipantRole_ResponseAdapter.toJson(writer, customScalarAdapters, value.role)
    }
  }
}
