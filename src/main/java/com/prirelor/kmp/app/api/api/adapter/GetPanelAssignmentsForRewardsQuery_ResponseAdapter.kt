/*
 * Converts the JSON response of the panel-assignments-for-rewards query into
 * GetPanelAssignmentsForRewardsQuery data classes and writes those classes back to JSON. Each
 * nested object handles one level of the tree: Data reads a list of PanelAssignment entries, each
 * PanelAssignment reads one Panel, and each Panel may hold a RewardLocal and an Appearance. Every
 * fromJson stores the fields it reads in nullable locals while selectName matches keys against
 * RESPONSE_NAMES. It stops looping at the first index outside the list, then calls missingField
 * for each non-null field that was never set. Every toJson writes names without opening an object
 * itself; for nested types the obj() wrapper opens and closes the object around the call.
 */
package com.prirelor.kmp.app.api.api.adapter

import com.apollographql.adapter.datetime.KotlinxLocalDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prirelor.kmp.app.api.api.GetPanelAssignmentsForRewardsQuery
import com.prirelor.kmp.app.api.api.type.PanelAssignmentStatus
import com.prirelor.kmp.app.api.api.type.RewardType
import com.prirelor.kmp.app.api.api.type.adapter.PanelAssignmentStatus_ResponseAdapter
import com.prirelor.kmp.app.api.api.type.adapter.RewardType_ResponseAdapter
import kotlinx.datetime.LocalDateTime

public object GetPanelAssignmentsForRewardsQuery_ResponseAdapter {
  public object Data : Adapter<GetPanelAssignmentsForRewardsQuery.Data> {
    /**
     * The position of each name is the index that selectName returns, so this list and the when
     * branches below must stay in step; for example, "panelAssignments" gives 0.
     */
    public val RESPONSE_NAMES: List<String> = listOf("panelAssignments")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPanelAssignmentsForRewardsQuery.Data {
      var _panelAssignments: List<GetPanelAssignmentsForRewardsQuery.PanelAssignment>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads the JSON array element by element, and obj() brackets each element's
          // object before PanelAssignment.fromJson reads its fields; a JSON null here is not
          // accepted because the list adapter is not wrapped in nullable().
          0 -> _panelAssignments = PanelAssignment.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The local stays null only when the key never appeared, so an absent key fails here instead
      // of producing a Data with a null list.
      val panelAssignments = _panelAssignments ?: missingField(reader, "panelAssignments")

      return GetPanelAssignmentsForRewardsQuery.Data(
        panelAssignments = panelAssignments
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPanelAssignmentsForRewardsQuery.Data) {
      writer.name("panelAssignments")
      PanelAssignment.obj().list().toJson(writer, customScalarAdapters, value.panelAssignments)
    }
  }

  public object PanelAssignment : Adapter<GetPanelAssignmentsForRewardsQuery.PanelAssignment> {
    /**
     * Adding a field means appending its name here and adding a when branch with the matching
     * index; for example, "status" is index 4.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "cursor", "panel", "acceptedAt", "status")

    /**
     * Only id, panel and status are required; cursor and acceptedAt stay null when their key is
     * absent or the value is JSON null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPanelAssignmentsForRewardsQuery.PanelAssignment {
      var _id: String? = null
      var _cursor: String? = null
      var _panel: GetPanelAssignmentsForRewardsQuery.Panel? = null
      var _acceptedAt: LocalDateTime? = null
      var _status: PanelAssignmentStatus? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _cursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _panel = Panel.obj().fromJson(reader, customScalarAdapters)
          // Reads a date-time string into a kotlinx LocalDateTime; nullable() passes a JSON null
          // through as null without parsing.
          3 -> _acceptedAt = KotlinxLocalDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _status = PanelAssignmentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // These checks run only after the loop, so fields may arrive in any order in the JSON
      // object.
      val id = _id ?: missingField(reader, "id")

      val panel = _panel ?: missingField(reader, "panel")

      val status = _status ?: missingField(reader, "status")

      return GetPanelAssignmentsForRewardsQuery.PanelAssignment(
        id = id,
        cursor = _cursor,
        panel = panel,
        acceptedAt = _acceptedAt,
        status = status
      )
    }

    /**
     * Every key is written, including null cursor and acceptedAt values, so the output always
     * carries all five names in RESPONSE_NAMES order.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPanelAssignmentsForRewardsQuery.PanelAssignment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("cursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cursor)

      writer.name("panel")
      Panel.obj().toJson(writer, customScalarAdapters, value.panel)

      writer.name("acceptedAt")
      KotlinxLocalDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.acceptedAt)

      writer.name("status")
      PanelAssignmentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }

  public object Panel : Adapter<GetPanelAssignmentsForRewardsQuery.Panel> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "billboardUrl", "rewardType", "rewardLocal", "dataDeletedAt", "appearance")

    /**
     * id, name and rewardType are required; billboardUrl, rewardLocal, dataDeletedAt and
     * appearance are left null when absent.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPanelAssignmentsForRewardsQuery.Panel {
      var _id: String? = null
      var _name: String? = null
      var _billboardUrl: String? = null
      var _rewardType: RewardType? = null
      var _rewardLocal: GetPanelAssignmentsForRewardsQuery.RewardLocal? = null
      var _dataDeletedAt: LocalDateTime? = null
      var _appearance: GetPanelAssignmentsForRewardsQuery.Appearance? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _billboardUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _rewardType = RewardType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // nullable() returns null for a JSON null before obj() is used, so RewardLocal.fromJson
          // only runs for a real object.
          4 -> _rewardLocal = RewardLocal.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _dataDeletedAt = KotlinxLocalDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Appearance is read the same way as rewardLocal; a JSON null gives a null appearance.
          6 -> _appearance = Appearance.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      val id = _id ?: missingField(reader, "id")

      val name = _name ?: missingField(reader, "name")

      val rewardType = _rewardType ?: missingField(reader, "rewardType")

      return GetPanelAssignmentsForRewardsQuery.Panel(
        id = id,
        name = name,
        billboardUrl = _billboardUrl,
        rewardType = rewardType,
        rewardLocal = _rewardLocal,
        dataDeletedAt = _dataDeletedAt,
        appearance = _appearance
      )
    }

    /**
     * Nested rewardLocal and appearance are written as JSON null when absent, so their keys are
     * never dropped.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPanelAssignmentsForRewardsQuery.Panel) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("billboardUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.billboardUrl)

      writer.name("rewardType")
      RewardType_ResponseAdapter.toJson(writer, customScalarAdapters, value.rewardType)

      writer.name("rewardLocal")
      RewardLocal.obj().nullable().toJson(writer, customScalarAdapters, value.rewardLocal)

      writer.name("dataDeletedAt")
      KotlinxLocalDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.dataDeletedAt)

      writer.name("appearance")
      Appearance.obj().nullable().toJson(writer, customScalarAdapters, value.appearance)
    }
  }

  public object RewardLocal : Adapter<GetPanelAssignmentsForRewardsQuery.RewardLocal> {
    public val RESPONSE_NAMES: List<String> = listOf("amount", "amountStr")

    /**
     * amount and amountStr are both required, so an object carrying only one of them fails in
     * missingField.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPanelAssignmentsForRewardsQuery.RewardLocal {
      var _amount: Double? = null
      var _amountStr: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // DoubleAdapter reads the JSON number, so a whole number such as 5 is stored as 5.0.
          0 -> _amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _amountStr = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      val amount = _amount ?: missingField(reader, "amount")

      val amountStr = _amountStr ?: missingField(reader, "amountStr")

      return GetPanelAssignmentsForRewardsQuery.RewardLocal(
        amount = amount,
        amountStr = amountStr
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPanelAssignmentsForRewardsQuery.RewardLocal) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)

      writer.name("amountStr")
      StringAdapter.toJson(writer, customScalarAdapters, value.amountStr)
    }
  }

  public object Appearance : Adapter<GetPanelAssignmentsForRewardsQuery.Appearance> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "logoUrl")

    /**
     * Every field is nullable, so there are no missingField checks; an empty object {} yields
     * Appearance(name = null, logoUrl = null).
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPanelAssignmentsForRewardsQuery.Appearance {
      var _name: String? = null
      var _logoUrl: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _logoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPanelAssignmentsForRewardsQuery.Appearance(
        name = _name,
        logoUrl = _logoUrl
      )
    }

    /**
     * Both keys are always written, with JSON null for missing values.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPanelAssignmentsForRewardsQuery.Appearance
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("logoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
    }
  }
}
