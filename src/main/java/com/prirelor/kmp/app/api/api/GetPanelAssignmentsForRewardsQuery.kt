/*
 * Describes the GetPanelAssignmentsForRewards query, which returns up to 120 panel assignments in
 * the SCOUT scope, each with its panel's reward, appearance, acceptance time and status. The only
 * input is the after cursor, written by GetPanelAssignmentsForRewardsQuery_VariablesAdapter, and
 * the Data response adapter decodes the reply into the nested data classes.
 */
package com.prirelor.kmp.app.api.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prirelor.kmp.app.api.api.adapter.GetPanelAssignmentsForRewardsQuery_ResponseAdapter
import com.prirelor.kmp.app.api.api.adapter.GetPanelAssignmentsForRewardsQuery_VariablesAdapter
import com.prirelor.kmp.app.api.api.selections.GetPanelAssignmentsForRewardsQuerySelections
import com.prirelor.kmp.app.api.api.type.PanelAssignmentStatus
import com.prirelor.kmp.app.api.api.type.RewardType
import com.prirelor.kmp.app.api.api.type.RootQueryType
import kotlinx.datetime.LocalDateTime

/**
 * Optional.Absent leaves after unset, while Optional.Present carries either a string or an
 * explicit null; the document declares after as a nullable String, so both forms fit.
 */
data class GetPanelAssignmentsForRewardsQuery(
  val after: Optional<String?> = Optional.Absent,
) : Query<GetPanelAssignmentsForRewardsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    GetPanelAssignmentsForRewardsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = GetPanelAssignmentsForRewardsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootQueryType.type
  ).selections(GetPanelAssignmentsForRewardsQuerySelections.__root).build()

  /**
   * The list and its elements are typed non-null, unlike the other assignment query's list, and
   * each element carries a nullable cursor string.
   */
  data class Data(
    val panelAssignments: List<PanelAssignment>,
  ) : Query.Data

  data class PanelAssignment(
    val id: String,
    val cursor: String?,
    val panel: Panel,
    val acceptedAt: LocalDateTime?,
    val status: PanelAssignmentStatus,
  )

  data class Panel(
    val id: String,
    val name: String,
    val billboardUrl: String?,
    val rewardType: RewardType,
    val rewardLocal: RewardLocal?,
    val dataDeletedAt: LocalDateTime?,
    val appearance: Appearance?,
  )

  data class RewardLocal(
    val amount: Double,
    val amountStr: String,
  )

  data class Appearance(
    val name: String?,
    val logoUrl: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "46d93b12168445441649f184c92ee87fec5a731529630a34b71c4845daad1c0c"

    /**
     * The page size of 120 and the SCOUT scope are fixed in the text; only the after value varies
     * between requests.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetPanelAssignmentsForRewards(${'$'}after: String) { panelAssignments(after: ${'$'}after, first: 120, scope: SCOUT) { id cursor panel { id name billboardUrl rewardType rewardLocal { amount amountStr } dataDeletedAt appearance { name logoUrl } } acceptedAt status } }"

    const val OPERATION_NAME: String = "GetPanelAssignmentsForRewards"
  }
}
