/*
 * Handles the JSON response of UpdateParticipantForDailyMutation. Data reads the required
 * updateParticipant object and passes its body to UpdateParticipant. UpdateParticipant reads four
 * fields, and two of them, id and accessToken, are nullable strings read with
 * NullableStringAdapter. The other two, identity and role, are required, with role parsed by
 * ParticipantRole_ResponseAdapter. Each fromJson gathers values through a selectName loop, and
 * only after the loop does it reject missing required fields. toJson writes the same fields in the
 * same order as RESPONSE_NAMES.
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
import com.prirelor.graphql.core.api.UpdateParticipantForDailyMutation
import com.prirelor.graphql.core.api.type.ParticipantRole
import com.prirelor.graphql.core.api.type.adapter.ParticipantRole_ResponseAdapter

@Suppress("unused", "RedundantVisibilityModifier", "REDUNDANT_MODIFIER_FOR_INTERFACE_FUN")
object UpdateParticipantForDailyMutation_ResponseAdapter {

  object Data : Adapter<UpdateParticipantForDailyMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateParticipantForDailyMutation.Data {
      var _updateParticipant: UpdateParticipantForDailyMutation.UpdateParticipant? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() without nullable() makes updateParticipant a required, non-null object.
          0 -> _updateParticipant = UpdateParticipant.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateParticipantForDailyMutation.Data(
        updateParticipant = _updateParticipant ?: missingField(reader, "updateParticipant")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateParticipantForDailyMutation.Data) {
      writer.name("updateParticipant")
      UpdateParticipant.obj().toJson(writer, customScalarAdapters, value.updateParticipant)
    }

    val RESPONSE_NAMES: List<String> = listOf("updateParticipant")
  }

  object UpdateParticipant : Adapter<UpdateParticipantForDailyMutation.UpdateParticipant> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateParticipantForDailyMutation.UpdateParticipant {
      var _id: String? = null
      var _identity: String? = null
      var _accessToken: String? = null
      var _role: ParticipantRole? = null
      while(true) {
        // The branch indices 0 to 3 correspond to id, identity, accessToken and role, in that
        // order in RESPONSE_NAMES. Changing one side without the other would misroute values.
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null, so id may end up null either from an
          // explicit null or from the field never appearing.
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _identity = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _accessToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _role = ParticipantRole_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The required fields are checked only here, after the loop. The id and accessToken values
      // pass through as read, while a missing identity or role makes missingField throw.
      return UpdateParticipantForDailyMutation.UpdateParticipant(
        id = _id,
        identity = _identity ?: missingField(reader, "identity"),
        accessToken = _accessToken,
        role = _role ?: missingField(reader, "role")
      )
    }

    /**
     * All four names are written even when id or accessToken is null, so NullableStringAdapter
     * writes a JSON null for them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateParticipantForDailyMutation.UpdateParticipant) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("identity")
      StringAdapter.toJson(writer, customScalarAdapters, value.identity)
      writer.name("accessToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
      writer.name("role")
      // The role is serialized through the same ParticipantRole_ResponseAdapter that parsed it,
      // keeping the read and write forms symmetric.
      ParticipantRole_ResponseAdapter.toJson(writer, customScalarAdapters, value.role)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "identity", "accessToken", "role")
  }
}
