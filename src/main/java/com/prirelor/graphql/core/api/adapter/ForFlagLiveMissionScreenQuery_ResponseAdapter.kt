/*
 * Maps the ForFlagLiveMissionScreenQuery response between JSON and its models: Data reads a list
 * of Panel entries, and each Panel reads string and enum fields. Each fromJson collects values in
 * a selectName loop and checks required fields only after the loop, so the fields may arrive in
 * any order. toJson writes the same names in list order, including null values.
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
import com.prirelor.graphql.core.api.ForFlagLiveMissionScreenQuery
import com.prirelor.graphql.core.api.type.RewardType
import com.prirelor.graphql.core.api.type.adapter.RewardType_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName")
object ForFlagLiveMissionScreenQuery_ResponseAdapter {
  object Data : Adapter<ForFlagLiveMissionScreenQuery.Data> {
    /**
     * Index 0 stands for "panels", and the when below relies on that.
     */
    val RESPONSE_NAMES: List<String> = listOf("panels")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForFlagLiveMissionScreenQuery.Data {
      var _panels: List<ForFlagLiveMissionScreenQuery.Panel?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The two nullable() wrappers accept both a null list and null entries within it.
          0 ->           _panels = Panel.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ForFlagLiveMissionScreenQuery.Data(
        panels = _panels
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ForFlagLiveMissionScreenQuery.Data) {
      writer.name("panels")
      Panel.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.panels)
    }
  }

  object Panel : Adapter<ForFlagLiveMissionScreenQuery.Panel> {
    /**
     * This order fixes the indexes: name is 0, billboardUrl 1, reward 2 and rewardType 3.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "billboardUrl", "reward", "rewardType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForFlagLiveMissionScreenQuery.Panel {
      var _name: String? = null
      var _billboardUrl: String? = null
      var _reward: String? = null
      var _rewardType: RewardType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->           _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 ->           _billboardUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 ->           _reward = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // rewardType is read with the enum adapter without nullable(), so unlike the two
          // nullable string fields it is not expected to be JSON null.
          3 ->           _rewardType = RewardType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // name and rewardType are required; if either was never read, missingField is reached and no
      // Panel is built. billboardUrl and reward may be null.
      return ForFlagLiveMissionScreenQuery.Panel(
        name = _name ?: missingField(reader, "name"),
        billboardUrl = _billboardUrl,
        reward = _reward,
        rewardType = _rewardType ?: missingField(reader, "rewardType")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ForFlagLiveMissionScreenQuery.Panel) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("billboardUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.billboardUrl)

      writer.name("reward")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reward)

      writer.name("rewardType")
      // value.rewardType is non-null, which matches the unwrapped adapter used for reading it.
      RewardType_ResponseAdapter.toJson(writer, customScalarAdapters, value.rewardType)
    }
  }
}
