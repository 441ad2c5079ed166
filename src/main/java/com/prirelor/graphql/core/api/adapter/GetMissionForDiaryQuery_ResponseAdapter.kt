/*
 * Maps the diary mission query response to GetMissionForDiaryQuery models and back. Data reads a
 * nullable list of nullable missions. Each Mission holds a nullable list of nullable parts plus an
 * optional reward string and reward type, and each Part holds an id with an optional minimum. Only
 * Part.id is required, so {"missions":[{}]} parses into one Mission with every field null, while a
 * part lacking id makes parsing fail.
 */
package com.prirelor.graphql.core.api.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.GetMissionForDiaryQuery
import com.prirelor.graphql.core.api.type.RewardType
import com.prirelor.graphql.core.api.type.adapter.RewardType_ResponseAdapter

object GetMissionForDiaryQuery_ResponseAdapter {
  object Mission: Adapter<GetMissionForDiaryQuery.Mission> {
    /**
     * selectName returns an index into this list, and the when branches map 0, 1 and 2 to parts,
     * reward and rewardType, so the list and the branches must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("parts", "reward", "rewardType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMissionForDiaryQuery.Mission {
      var _parts: List<GetMissionForDiaryQuery.Part?>? = null
      var _reward: String? = null
      var _rewardType: RewardType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _parts =
              Part.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _reward = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // rewardType is wrapped in nullable(), so a JSON null becomes a null RewardType instead
          // of being passed to the enum adapter.
          2 -> _rewardType = RewardType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are nullable, so no missingField check runs and absent keys simply stay
      // null.
      return GetMissionForDiaryQuery.Mission(parts = _parts, reward = _reward, rewardType = _rewardType)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMissionForDiaryQuery.Mission) {
      writer.name("parts")
      Part.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.parts)

      writer.name("reward")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reward)

      writer.name("rewardType")
      RewardType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.rewardType)
    }
  }

  object Part: Adapter<GetMissionForDiaryQuery.Part> {
    val RESPONSE_NAMES: List<String> = listOf("id", "minimum")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMissionForDiaryQuery.Part {
      var _id: String? = null
      var _minimum: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableIntAdapter leaves minimum null when the value is JSON null, and the initial
          // null stays when the key is absent. So {"id":"p1"} gives minimum null, not 0.
          1 -> _minimum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField does not return, which is what lets _id pass as non-null to the constructor.
      if (_id == null) {
        missingField(reader, "id")
      }
      return GetMissionForDiaryQuery.Part(id = _id, minimum = _minimum)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMissionForDiaryQuery.Part) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("minimum")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.minimum)
    }
  }

  object Data: Adapter<GetMissionForDiaryQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("missions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMissionForDiaryQuery.Data {
      var _missions: List<GetMissionForDiaryQuery.Mission?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _missions =
              Mission.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missions is nullable at both levels, so [null] yields a one-element list holding null, and
      // an absent key leaves missions null.
      return GetMissionForDiaryQuery.Data(missions = _missions)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMissionForDiaryQuery.Data) {
      writer.name("missions")
      Mission.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.missions)
    }
  }
}
